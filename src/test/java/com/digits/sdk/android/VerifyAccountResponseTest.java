/*
 * Checks that Gson fills VerifyAccountResponse's fields from their snake_case JSON names.
 */
package com.digits.sdk.android;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class VerifyAccountResponseTest {
    @Test
    public void gsonReadsFieldsFromTheirJsonNames() {
        // Each JSON value is distinct, so a field bound to the wrong name fails its own assertion.
        final VerifyAccountResponse response = new Gson().fromJson("{\"user_id\":12,"
                + "\"oauth_token\":\"t\",\"oauth_token_secret\":\"s\",\"phone_number\":\"+15555\"}",
                VerifyAccountResponse.class);
        assertEquals(12, response.userId);
        assertEquals("t", response.token);
        assertEquals("s", response.secret);
        assertEquals("+15555", response.phoneNumber);
    }
}
