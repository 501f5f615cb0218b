/*
 * Describes one registration form input as parsed by Gson: its name, type, label, length limit,
 * flags, current and default value, plus selectable options reused from the voting model.
 * InitRegistration and Register each carry a list of these.
 */
package de.brilavia.itf.itfapplication.models.registration;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.voting.Option;

import java.util.ArrayList;
import java.util.List;

public class Field {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("label")
    private String label;
    @SerializedName("read_only")
    private boolean readOnly;
    /**
     * Stays 0 when the key is absent, just as the boolean flags stay false.
     */
    @SerializedName("maxlength")
    private int maxlength;
    @SerializedName("mandatory")
    private boolean mandatory;
    @SerializedName("display")
    private boolean display;
    @SerializedName("value")
    private String value;
    /**
     * The JSON key "default" is a Java keyword, so the field carries another name.
     */
    @SerializedName("default")
    private String defaultValue;
    /**
     * Starts empty, so a payload with no "options" key leaves an empty list rather than null.
     */
    @SerializedName("options")
    private List<Option> options = new ArrayList<>();


    public String getDefaultValue() {
        return defaultValue;
    }

    public String getLabel() {
        return label;
    }

    public int getMaxlength() {
        return maxlength;
    }

    public String getName() {
        return name;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
