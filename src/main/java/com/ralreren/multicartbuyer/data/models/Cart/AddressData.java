/*
 * Holds one postal address as thirteen text fields, each mapped by @SerializedName to a snake_case
 * JSON key. The same mapping is used whether Gson reads a server reply or writes the locally kept
 * copy, so changing a key name changes both what is parsed and what is written back. @Expose only
 * takes effect when the Gson instance is built to require it. A key missing from the JSON leaves
 * its field null.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A billing or shipping address. Also built by the address screen and stored as Gson JSON by
 * UserManager.
 */
public class AddressData {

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
     * These are two free-form street lines; address2 may stay null, and Gson by default leaves
     * null fields out when it writes JSON.
     */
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
     * The state name and its code are separate fields, so setting one never fills the other, and
     * each needs its own setter call. The same holds for country and countryCode.
     */
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Getters return the stored reference as is, with no trimming or defaulting, so a caller must
     * handle null for any key the JSON lacked.
     */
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
