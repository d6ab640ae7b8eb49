/*
 * Holds a customer-support element read from an argument bundle and turns its entries into a
 * header list plus a map from each title to six strings, the shape an expandable list consumes.
 * getListDataChild clears and rebuilds both collections, so getListDataHeader reflects the most
 * recent rebuild only, and setBundleData must run first for there to be anything to build.
 */
package com.syvitia.quickride.androidapp.common.help.viewModel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.CustomerSupportElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableCustomerInfoViewModel extends ViewModel {

    public CustomerSupportElement customerSupportElement;

    public final HashMap<String, List<String>> listDataChild = new HashMap<>();

    public final ArrayList<String> listDataHeader = new ArrayList<>();

    public CustomerSupportElement getCustomerSupportElement() {
        return customerSupportElement;
    }

    public Map<String, List<String>> getListDataChild() {
        if (customerSupportElement == null || customerSupportElement.getCustomerSupportElement() == null) {
            // With no element or no entry list, both collections are returned untouched from the
            // previous build.
            return listDataChild;
        }
        listDataHeader.clear();
        // Clearing the map too means titles from an earlier element do not linger; duplicate
        // titles still collapse to the last entry in the map while appearing twice in the headers.
        listDataChild.clear();
        for (int i = 0; i < customerSupportElement.getCustomerSupportElement().size(); i++) {
            // Six values per entry in a fixed order: title, message, link, suggestion, resolution,
            // input.
            List<String> customer = new ArrayList<>();
            listDataHeader.add(customerSupportElement.getCustomerSupportElement().get(i).getTittle());
            customer.add(customerSupportElement.getCustomerSupportElement().get(i).getTittle());
            customer.add(customerSupportElement.getCustomerSupportElement().get(i).getMessage());
            customer.add(customerSupportElement.getCustomerSupportElement().get(i).getLink());
            customer.add(customerSupportElement.getCustomerSupportElement().get(i).getSuggesion());
            customer.add(customerSupportElement.getCustomerSupportElement().get(i).getResolution());
            customer.add(customerSupportElement.getCustomerSupportElement().get(i).getInput());
            listDataChild.put(customerSupportElement.getCustomerSupportElement().get(i).getTittle(), customer);
        }
        return listDataChild;
    }

    public List<String> getListDataHeader() {
        return listDataHeader;
    }

    public void setBundleData(Bundle bundle) {
        if (bundle != null) {
            // The key here is CUSTOMER_SUPPORT_ELEMENTS, plural, unlike the singular key in
            // CustomerInfoViewModel; a null bundle keeps the current element.
            customerSupportElement = (CustomerSupportElement) bundle.getSerializable("CUSTOMER_SUPPORT_ELEMENTS");
        }
    }
}
