package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a product, as offered in the detail screen's option picker.
 */
public class ProductOption {

    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option")
    @Expose
    private String option;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

}
