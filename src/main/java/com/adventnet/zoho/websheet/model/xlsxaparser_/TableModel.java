/*
 * Marker interface without members, implemented by AuthSdk and ChartRegistry.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

interface TableModel {

}
