/*
 * Holds an account-verification reply; Gson fills the four public fields from the JSON keys named
 * in each annotation.
 */
package com.digits.sdk.android;

import com.google.gson.annotations.SerializedName;

public class VerifyAccountResponse {
    @SerializedName("user_id") public long userId;
    @SerializedName("oauth_token") public String token;
    @SerializedName("oauth_token_secret") public String secret;
    @SerializedName("phone_number") public String phoneNumber;
}
