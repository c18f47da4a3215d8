/*
 * Each flavor pairs a company name and domain with the package names of its writer, sheet and show
 * apps.
 */
package com.zoho.work.drive.kit.core.helper

enum class Flavor(val company: String, val domain:String, val writer: String, val sheet: String, val show: String) {

    ZOHO("Acme", "drive.acme.example","com.zoho.writer","com.zoho.sheet.android", "com.zoho.show.app" ),
    NIC("Partner", "drive.partner.example"  ,"com.zoho.writer.nic", "in.nic.sheet", "in.nic.show.app"),

}
