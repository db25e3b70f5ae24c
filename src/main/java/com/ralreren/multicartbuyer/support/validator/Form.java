package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fields of one screen. isValid() checks them all in the order added and shows each failure
 * on its EditText.
 */
public class Form {

    private final Context mContext;
    private final List<Field> mFields = new ArrayList<>();

    public Form(Context context) {
        mContext = context;
    }

    public void addField(Field field) {
        mFields.add(field);
    }

    /**
     * An EditText that already failed keeps its first message: later fields that include it are
     * skipped. The first failing EditText gets the focus, so its error shows.
     */
    public boolean isValid() {
        List<EditText> failed = new ArrayList<>();
        for (Field field : mFields) {
            if (!Collections.disjoint(field.getEditTexts(), failed)) {
                continue;
            }
            EditText invalid = field.check();
            if (invalid != null) {
                failed.add(invalid);
            }
        }
        if (!failed.isEmpty()) {
            failed.get(0).requestFocus();
        }
        return failed.isEmpty();
    }
}
