/*
 * Holds one security question with its numeric id and an answer field, mapped from JSON by Gson
 * and passed between Android components as a Parcelable that carries the id first and the question
 * text second.
 */
package com.belretec.common.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SecurityQuestion implements Parcelable {

    @SerializedName("quesName")
    public String question;

    @SerializedName("quesId")
    public int id;

    @SerializedName("secretAnswer")
    public String answer;


    public SecurityQuestion() {
    }

    public SecurityQuestion(Parcel in) {
        id = in.readInt();
        question = in.readString();
    }

    public static final Creator<SecurityQuestion> CREATOR = new Creator<SecurityQuestion>() {
        @Override
        public SecurityQuestion createFromParcel(Parcel in) {
            return new SecurityQuestion(in);
        }

        @Override
        public SecurityQuestion[] newArray(int size) {
            return new SecurityQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(question);
    }

    /**
     * Returns the question text, so any view that renders the object as a string shows the
     * question; a null question gives null.
     */
    @Override
    public String toString() {
        return question;
    }
}
