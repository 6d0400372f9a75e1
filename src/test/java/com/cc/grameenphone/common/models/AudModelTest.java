/*
 * These tests check UserProfile.setFieldsFromData, which fills a model's fields from a JSON
 * object. By default, snake_case keys fill camelCase fields, a number becomes text, and a missing
 * key leaves empty text. A boolean field accepts only a JSON true or false. Passing false as the
 * second argument makes keys match field names exactly.
 */
package com.cc.grameenphone.common.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cc.grameenphone.features.more.models.UserProfile;

import org.junit.Test;

/** How a server reply's snake_case keys reach a model's fields (user/getprofile's user_profile). */
public class AudModelTest {

    @Test
    public void snakeKeysFillCamelCaseFieldsAndBooleansDropTheirIsPrefix() {
        UserProfile profile = new UserProfile();
        profile.setFieldsFromData("{\"first_name\":\"Rahim\",\"last_name\":\"Uddin\",\"nid\":1234567890,"
                + "\"first_name_edit\":true,\"last_name_edit\":\"maybe\"}");

        assertEquals("Rahim", profile.getFirstName());
        assertEquals("Uddin", profile.getLastName());
        assertEquals("a number becomes its text", "1234567890", profile.getNid());
        assertEquals("a missing key leaves empty text", "", profile.getEmail());
        assertTrue(profile.isFirstNameEdit());
        assertFalse("only true/false set a boolean", profile.isLastNameEdit());
    }

    @Test
    public void verbatimKeysOnlyMatchFieldNamesAsTheyAre() {
        UserProfile profile = new UserProfile();
        // With false, first_name no longer reaches firstName, so only the verbatim "firstName" key
        // sets it.
        profile.setFieldsFromData("{\"first_name\":\"Rahim\",\"firstName\":\"Karim\"}", false);

        assertEquals("Karim", profile.getFirstName());
    }
}
