package com.belretec.common.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "seqQuesList" JSON: a security question offered at registration.
 */
public class SecurityQuestionModel {

    @Expose
    @SerializedName("quesId")
    public String quesId;

    @Expose
    @SerializedName("quesName")
    public String quesName;

    public SecurityQuestionModel() {
    }
}
