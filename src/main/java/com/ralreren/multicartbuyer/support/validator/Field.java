package com.ralreren.multicartbuyer.support.validator;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One or more EditTexts and the rules they must pass, in the order added.
 */
public class Field {

    private final List<EditText> mEditTexts;
    private final List<Validation> mValidations = new ArrayList<>();

    private Field(EditText... editTexts) {
        mEditTexts = Arrays.asList(editTexts);
    }

    public static Field using(EditText... editTexts) {
        return new Field(editTexts);
    }

    public Field validate(Validation validation) {
        mValidations.add(validation);
        return this;
    }

    List<EditText> getEditTexts() {
        return mEditTexts;
    }

    /**
     * Runs the rules in order. The first failure sets its message on the failing EditText and
     * returns it; when all pass the errors are cleared and null is returned.
     */
    EditText check() {
        for (Validation validation : mValidations) {
            EditText invalid = validation.findInvalid(mEditTexts);
            if (invalid != null) {
                invalid.setError(validation.getErrorMessage());
                return invalid;
            }
        }
        for (EditText editText : mEditTexts) {
            editText.setError(null);
        }
        return null;
    }
}
