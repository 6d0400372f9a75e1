/*
 * Builds a lookup from city to area to points, using the mtx_locator.csv asset. parseAgentList
 * reads the file line by line. The first time a city appears in column one, it reopens the file
 * and gathers every area in column two, with its points from column three, for that city. Each
 * city maps to a one-element list that holds its area map. The asset is therefore read once more
 * for each distinct city.
 */
package com.cc.grameenphone.helpers;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindAgentHelper {
    /**
     * Returns an empty or partial map if the asset is missing or an I/O error happens partway,
     * because those exceptions are only printed. Every line must have at least three
     * comma-separated fields. Otherwise an ArrayIndexOutOfBoundsException is thrown and not caught
     * here. Quoted fields that contain commas are split as well.
     */
    public static Map<String, List<Map<String, List<String>>>> parseAgentList(Activity subMainActivity) {
        Map<String, List<Map<String, List<String>>>> allAgentList = new HashMap<String, List<Map<String, List<String>>>>();
        Map<String, List<String>> areaUpazillaMap;
        List<Map<String, List<String>>> upazillaPointMap;
        ArrayList<String> citynameList = new ArrayList<String>();
        BufferedReader br = null;
        BufferedReader br2 = null;
        String line = "";
        try {


            InputStream location = subMainActivity.getAssets().open("mtx_locator.csv");
            br = new BufferedReader(new InputStreamReader(location, "UTF-8"));

            int co = 0;
            while ((line = br.readLine()) != null) {
                areaUpazillaMap = new HashMap<String, List<String>>();
                upazillaPointMap = new ArrayList<Map<String, List<String>>>();
                // Double quotes are stripped from each field but surrounding spaces are kept, so
                // "X" and " X" count as different cities.
                String[] lines = line.split(",");
                if (!citynameList.contains(lines[0].replace("\"", ""))) {
                    citynameList.add(lines[0].replace("\"", ""));

                    br2 = null;
                    areaUpazillaMap = new HashMap<String, List<String>>();
                    upazillaPointMap.removeAll(upazillaPointMap);
                    // Second pass over the file collects the areas and points of the new city
                    InputStream location2 = subMainActivity.getAssets().open("mtx_locator.csv");

                    br2 = new BufferedReader(new InputStreamReader(location2, "UTF-8"));
                    while ((line = br2.readLine()) != null) {
                        String[] lines2 = line.split(",");
                        // co counts the cities added so far, so citynameList.get(co) is the city
                        // just added on this pass.
                        if (citynameList.get(co).equals(lines2[0].replace("\"", ""))) {
                            // Example: the rows X,A,p1 then X,A,p2 then X,B,p3 give X ->
                            // [{A=[p1,p2], B=[p3]}]. Points keep their file order, and duplicate
                            // points are kept.
                            if (!areaUpazillaMap.containsKey(lines2[1].replace("\"", ""))) {
                                List<String> pointlist = new ArrayList<String>();
                                pointlist.add(lines2[2].replace("\"", ""));
                                areaUpazillaMap.put(lines2[1].replace("\"", ""), pointlist);
                            } else {
                                List<String> pointlist = areaUpazillaMap.get(lines2[1].replace("\"", ""));
                                pointlist.add(lines2[2].replace("\"", ""));
                                // The list was updated in place, so the remove and put leave that
                                // same list under the key.
                                areaUpazillaMap.remove(lines2[1].replace("\"", "").trim());
                                areaUpazillaMap.put(lines2[1].replace("\"", ""), pointlist);

                            }


                        }

                    }
                    br2.close();
                    br2 = null;
                    // The inner pass has now collected every row for this city. Later rows of the
                    // same city in the outer loop are skipped by the contains check.
                    upazillaPointMap.add(areaUpazillaMap);
                    allAgentList.put(lines[0].replace("\"", ""), upazillaPointMap);
                    co++;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br2 != null) {
                try {
                    br2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The result is a HashMap, so the city iteration order is not the file order.
        return allAgentList;
    }
}
