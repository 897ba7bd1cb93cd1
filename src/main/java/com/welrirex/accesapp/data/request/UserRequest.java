/*
 * Profile data shared by Routes.doRegister and Routes.updateProfile: the user id, email, names,
 * image URL, birth date, phone, role, country and three password fields. No field carries
 * @SerializedName, so a field-name-based converter such as Gson writes each field name as its JSON
 * key, and renaming a field changes the request. Unset fields stay null, and Gson drops null
 * fields unless serializeNulls is on, so a caller can fill only the fields one call needs.
 */
package com.welrirex.accesapp.data.request;

public class UserRequest {

    private Integer user_user_id;
    private String user_email_address;
    /**
     * The class never compares old_password, user_password and user_confirm_password. Any check
     * that the confirmation matches, or that the old password is present on update, happens in the
     * caller or on the server.
     */
    private String old_password;
    private String user_first_name;
    private String user_last_name;
    private String user_image_url;
    /**
     * The birth date is a plain String whose format is not checked here.
     */
    private String user_birth_date;
    private String user_tel;
    private Integer user_role_id;
    private String user_password;
    private String user_confirm_password;
    /**
     * The country id uses the same cou_country_id name as the path parameter of
     * Routes.getRecommendedByCountry.
     */
    private Integer cou_country_id;

    public Integer getUser_user_id() {
        return user_user_id;
    }

    public void setUser_user_id(Integer user_user_id) {
        this.user_user_id = user_user_id;
    }

    public String getUser_email_address() {
        return user_email_address;
    }

    public void setUser_email_address(String user_email_address) {
        this.user_email_address = user_email_address;
    }

    public String getUser_first_name() {
        return user_first_name;
    }

    public void setUser_first_name(String user_first_name) {
        this.user_first_name = user_first_name;
    }

    public String getUser_last_name() {
        return user_last_name;
    }

    public void setUser_last_name(String user_last_name) {
        this.user_last_name = user_last_name;
    }

    public String getUser_image_url() {
        return user_image_url;
    }

    public void setUser_image_url(String user_image_url) {
        this.user_image_url = user_image_url;
    }

    public String getUser_birth_date() {
        return user_birth_date;
    }

    public void setUser_birth_date(String user_birth_date) {
        this.user_birth_date = user_birth_date;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public Integer getUser_role_id() {
        return user_role_id;
    }

    public void setUser_role_id(Integer user_role_id) {
        this.user_role_id = user_role_id;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getUser_confirm_password() {
        return user_confirm_password;
    }

    public void setUser_confirm_password(String user_confirm_password) {
        this.user_confirm_password = user_confirm_password;
    }

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public Integer getCou_country_id() {
        return cou_country_id;
    }

    public void setCou_country_id(Integer cou_country_id) {
        this.cou_country_id = cou_country_id;
    }
}
