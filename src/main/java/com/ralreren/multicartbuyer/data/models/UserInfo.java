/*
 * Holds the buyer's account and address as text fields, each tied to a JSON key by its annotation.
 * The same object moves between the server reply, the screens that build it and the JSON that
 * UserManager stores. Nothing here validates a value: any field may be null when its key is absent
 * or a screen never set it, and setters accept any text. State and country each come as a name and
 * code pair set separately, so callers keep the two matching. No field has a default, so a new
 * instance is all nulls.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in buyer. Also built by the sign-up and profile screens and stored as Gson JSON by
 * UserManager.
 */
public class UserInfo {

    /**
     * Text even for a numeric id; null until it is set or parsed.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Held as given in this object and written out with the other non-null fields whenever the
     * object is serialized.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * "1" or "0".
     */
    @SerializedName("news_letter")
    @Expose
    private String newsLetter;
    /**
     * Text; nothing here fills it, so it stays null until set.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Set independently of state; nothing here derives one from the other.
     */
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Set independently of country, so changing one leaves the other as it was.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * Text, so leading zeros such as "02134" survive.
     */
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("fax")
    @Expose
    private String fax;
    /**
     * Text with no format check; digits, spaces and signs pass through unchanged.
     */
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the text unchanged; it may be null as well as "1" or "0", so compare with
     * "1".equals(...) rather than calling a method on it.
     */
    public String getNewsLetter() {
        return newsLetter;
    }

    public void setNewsLetter(String newsLetter) {
        this.newsLetter = newsLetter;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Like every setter here, stores the argument as given, null or empty included.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

}
