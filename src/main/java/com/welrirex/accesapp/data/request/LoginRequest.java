/*
 * Login request body; Gson writes both private fields under their literal names,
 * user_email_address and user_password.
 */
package com.welrirex.accesapp.data.request;

public class LoginRequest {

    private String user_email_address;
    private String user_password;

    public LoginRequest(String email, String password) {
        this.user_email_address = email;
        this.user_password = password;
    }
}
