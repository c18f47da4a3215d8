/*
 * Fills the shared profile callout screen for connector contact and department results. loadData
 * copies values from the connector view model into the fields inherited from
 * ProfileCalloutActivity and builds two ordered sections of labelled rows, contact info and
 * additional info. It then calls bindProfile to render them. The menu and onResume hide the Cliq,
 * open-in-app and chat actions for these results.
 */
package com.zoho.searchsdk.activities.callout;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel;

import app.prefs.DrawableRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectorContactCallOutActivity extends ProfileCalloutActivity {

    @Override
    void loadData() {
        // resultViewModel is inherited. The cast requires the stored result to be a connector
        // result.
        ConnectorResultViewModel connectorResultViewModel = (ConnectorResultViewModel) resultViewModel;
        title = connectorResultViewModel.getTitle();
        mailName = title;
        phone = connectorResultViewModel.getContactPhoneNumber();
        email = connectorResultViewModel.getContactEmailID();
        // For departments the email is replaced by the department mail id and a department
        // placeholder image is used. Because designation is assigned after this block, it also
        // shows the department address.
        if(connectorResultViewModel.getConnectorType() == ConnectorResultViewModel.CONNECTOR_TYPE.DEPARTMENT) {
            placeholderImage = DrawableRes.searchsdk_department;
            email = connectorResultViewModel.getDeptMailID();
        }
        designation = email;
        team = connectorResultViewModel.getContactDepartment();
        displayMode = 10;
        // LinkedHashMap keeps insertion order, so sections and rows appear in the order they are
        // put. Each row is keyed by its localized label, so two labels that resolve to the same
        // text would leave only the later value.
        sections = new LinkedHashMap<>();
        Map<String, String> contactInfo =  new LinkedHashMap<>();
        contactInfo.put(getString(StringRes.searchsdk_callout_people_email_id), email);
        contactInfo.put(getString(StringRes.searchsdk_callout_people_extension), connectorResultViewModel.getContactExtension());
        contactInfo.put(getString(StringRes.searchsdk_callout_phone_number),phone);
        contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_tel_num),connectorResultViewModel.getTelephoneNum());
        contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_location),connectorResultViewModel.getLocation());
        contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_cliq_channnel),connectorResultViewModel.getDeptCliqChannelURL());
        contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_support_email),connectorResultViewModel.getDeptSupportMail());
        contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_support_extn),connectorResultViewModel.getDeptSupportExtn());
        sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfo);
        Map<String, String> additionalInfo = new LinkedHashMap<>();
        additionalInfo.put(getString(StringRes.searchsdk_callout_connecotor_description),connectorResultViewModel.getSummary());
        sections.put(getString(StringRes.searchsdk_callout_profile_section_additional_info),additionalInfo);
        // Called only after every section is filled, since bindProfile renders what is present at
        // that moment.
        bindProfile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // findItem returns null for an id the menu lacks, so these calls rely on the superclass
        // inflating a menu that contains both items.
        menu.findItem(ViewIds.open_in_cliq).setVisible(false);
        menu.findItem(ViewIds.open_in_app).setVisible(false);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after the superclass's onResume on every resume, so the chat button stays
        // hidden even if the superclass shows it.
        chatButton.setVisibility(View.GONE);
    }
}
