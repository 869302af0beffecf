/*
 * Tests BaseFragment's barcode mapping without a database, using the fixed-barcode list and
 * mapping-rule list held in Global. Screen is a minimal subclass that runs the mapping and turns
 * the found supplier-to-part possibilities into a sorted string, so results can be compared
 * exactly. Setup installs one fixed barcode and three rules: a position rule each for CAT and PER,
 * and a CAT rule that also requires a fixed value.
 */
package com.torletec.mantracapp.parts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.torletec.mantracapp.login.BarcodeFixed;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The scan screens' barcode mapping (BaseFragment) with the lists the login stores. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeMappingTest {

    public static class Screen extends BaseFragment {
        @Override
        public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
            // The fragment is never attached to an activity, so it needs no view.
            return null;
        }

        String map(String barcode) {
            mapBarcodeWithoutDB(barcode);
            Multimap<String, String> found = getMappingPossibilities();
            // Copying into a TreeMap sorts the suppliers, so a result with two of them always
            // prints CAT before PER.
            return new java.util.TreeMap<>(found.asMap()).toString();
        }
    }

    private final Screen screen = new Screen();

    @Before
    public void setUp() {
        Gson gson = new Gson();
        // Gson reads the single-quoted JSON leniently. Assigning the static lists replaces
        // whatever an earlier test left behind.
        Global.BARCODE_FIXED_LIST = Arrays.asList(gson.fromJson("[{'SCANCD':'4006381333931','SUPCD':'CAT','PRTNO':'100-1001'}]", BarcodeFixed[].class));
        // Positions count from 1. For "CATP1100-1001XYZ", the third rule reads the supplier from
        // chars 1–3 ("CAT"), checks that chars 4–5 equal "P1", and reads the part from chars 6–13
        // ("100-1001"). For "PER200-1001", the PER rule reads "PER" and then chars 4–11,
        // "200-1001".
        Global.BARCODE_MAPPING_LIST = Arrays.asList(gson.fromJson("["
                + "{'SUPCD':'CAT','SupStart':1,'SupLength':3,'PartStart':4,'PartLength':8},"
                + "{'SUPCD':'PER','SupStart':1,'SupLength':3,'PartStart':4,'PartLength':8},"
                + "{'SUPCD':'CAT','SupStart':1,'SupLength':3,'PartStart':6,'PartLength':8,'PartFix':true,'FixStart':4,'FixLength':2,'FixValue':'P1'}]",
                BarcodeMapping[].class));
    }

    @Test
    public void fixedThenEcsThenFixedValueThenSupplierPositionWins() {
        assertEquals("{CAT=[100-1001]}", screen.map("4006381333931"));
        // The code with '@' is expected to split into supplier KO and part 7X-221, even though KO
        // is in neither list.
        assertEquals("{KO=[7X-221]}", screen.map("KO@7X-221"));
        assertEquals("{CAT=[100-1001]}", screen.map("CATP1100-1001XYZ"));
        assertEquals("{PER=[200-1001]}", screen.map("PER200-1001"));
    }

    @Test
    public void withoutOneSupplierMatchEveryCandidateIsOffered() {
        // "XYZ" names no listed supplier, so each supplier whose rule yields a part is offered,
        // both with "200-1001".
        assertEquals("{CAT=[200-1001], PER=[200-1001]}", screen.map("XYZ200-1001"));
        // A single character is too short for any rule, which leaves the map empty.
        assertEquals("{}", screen.map("7"));
    }
}
