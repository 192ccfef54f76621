/*
 * WidgetV2 holds one widget description that Gson maps to and from JSON. Each field is bound to a
 * JSON key through the public SERIALIZED_NAME_* constant in its @SerializedName annotation. The
 * three nested enums each carry a Gson adapter that converts between a wire string and a constant.
 * Each field has a fluent setter that returns this, plus a plain getter and setter. equals,
 * hashCode and toString all cover the same full field set, and toString nests child values with
 * extra indentation through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class declares no constructor, so the implicit no-argument one is used, both by callers and
 * by Gson. Every field starts as null, so "not set" and "set to a value" are always
 * distinguishable. Instances are mutable and carry no synchronization.
 */
public class WidgetV2 {
  /**
   * The wire name comes from this constant, not from the Java field name. Renaming the field
   * leaves the JSON unchanged, while editing the constant changes the key for both reading and
   * writing. The constant is public so other code can refer to the key without repeating the
   * literal.
   */
  public static final String SERIALIZED_NAME_LINK = "link";
  @SerializedName(SERIALIZED_NAME_LINK)
  private String link;

  /**
   * The list starts as null rather than empty, so getSubwidgets returns null until subwidgets,
   * setSubwidgets or addSubwidgetsItem is called.
   */
  public static final String SERIALIZED_NAME_SUBWIDGETS = "subwidgets";
  @SerializedName(SERIALIZED_NAME_SUBWIDGETS)
  private List<Subwidget> subwidgets = null;

  public static final String SERIALIZED_NAME_CONDITION = "condition";
  @SerializedName(SERIALIZED_NAME_CONDITION)
  private WidgetCondition condition;

  public static final String SERIALIZED_NAME_MAXLENGTH = "maxlength";
  @SerializedName(SERIALIZED_NAME_MAXLENGTH)
  private Integer maxlength;

  /**
   * Gets or Sets interactionType
   */
  @JsonAdapter(InteractionTypeEnum.Adapter.class)
  public enum InteractionTypeEnum {
    /**
     * Each constant stores the exact text used on the wire. Lookup in fromValue is case-sensitive,
     * so "input" does not match INPUT and fails there.
     */
    INPUT("Input"),
    
    NONE("None");

    private String value;

    InteractionTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // This returns the wire text rather than the constant name, so string concatenation and
      // WidgetV2.toString show "Input" instead of INPUT.
      return String.valueOf(value);
    }

    /**
     * fromValue scans values() in declaration order and returns the first constant whose text
     * equals the argument. For example, "None" gives NONE. Any other text, including null
     * (equals(null) is false), falls through to the exception, e.g. "none" gives
     * IllegalArgumentException with message Unexpected value 'none'.
     */
    public static InteractionTypeEnum fromValue(String value) {
      for (InteractionTypeEnum b : InteractionTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<InteractionTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InteractionTypeEnum enumeration) throws IOException {
        // This writes the stored text as a JSON string, so INPUT is emitted as "Input", which
        // fromValue maps back to INPUT.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InteractionTypeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string and resolved by fromValue. An unrecognised value therefore
        // aborts deserialization with IllegalArgumentException instead of leaving the field null.
        String value = jsonReader.nextString();
        return InteractionTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * The JSON key is "interactionType", and its value must be one of the two strings accepted by
   * InteractionTypeEnum.fromValue.
   */
  public static final String SERIALIZED_NAME_INTERACTION_TYPE = "interactionType";
  @SerializedName(SERIALIZED_NAME_INTERACTION_TYPE)
  private InteractionTypeEnum interactionType;

  /**
   * Gets or Sets required
   */
  @JsonAdapter(RequiredEnum.Adapter.class)
  public enum RequiredEnum {
    /**
     * These constants use the same wire strings as IsRequiredEnum but form a separate type, so a
     * RequiredEnum cannot be assigned to isRequired, or the other way round, without converting
     * through getValue and fromValue.
     */
    MANDATORY("mandatory"),
    
    MANDATORYFORPUBLISH("mandatoryForPublish"),
    
    RECOMMENDED("recommended"),
    
    OPTIONAL("optional"),
    
    IGNORE("ignore");

    private String value;

    RequiredEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The match is exact. "mandatoryForPublish" gives MANDATORYFORPUBLISH, while
     * "MandatoryForPublish" or "mandatoryforpublish" throws IllegalArgumentException.
     */
    public static RequiredEnum fromValue(String value) {
      for (RequiredEnum b : RequiredEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<RequiredEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RequiredEnum enumeration) throws IOException {
        // The value written is the camel-case text, such as "mandatoryForPublish", not the
        // upper-case constant name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RequiredEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RequiredEnum.fromValue(value);
      }
    }
  }

  /**
   * "required" and "isRequired" (further down) are independent keys with their own enum types.
   * Nothing here keeps them in step: setting one leaves the other unchanged, and equals compares
   * both.
   */
  public static final String SERIALIZED_NAME_REQUIRED = "required";
  @SerializedName(SERIALIZED_NAME_REQUIRED)
  private RequiredEnum required;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_CAPTION = "caption";
  @SerializedName(SERIALIZED_NAME_CAPTION)
  private String caption;

  public static final String SERIALIZED_NAME_BOTTOM_CAPTION = "bottomCaption";
  @SerializedName(SERIALIZED_NAME_BOTTOM_CAPTION)
  private String bottomCaption;

  public static final String SERIALIZED_NAME_ICON = "icon";
  @SerializedName(SERIALIZED_NAME_ICON)
  private String icon;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_TEMPLATE = "template";
  @SerializedName(SERIALIZED_NAME_TEMPLATE)
  private String template;

  /**
   * hasValues is stored separately from the values list and is not derived from it. A widget can
   * hold hasValues true with values null, or the reverse.
   */
  public static final String SERIALIZED_NAME_HAS_VALUES = "hasValues";
  @SerializedName(SERIALIZED_NAME_HAS_VALUES)
  private Boolean hasValues;

  /**
   * Like subwidgets, this list starts as null. addValuesItem creates it on the first add.
   */
  public static final String SERIALIZED_NAME_VALUES = "values";
  @SerializedName(SERIALIZED_NAME_VALUES)
  private List<ValueV2> values = null;

  public static final String SERIALIZED_NAME_PLACEHOLDER = "placeholder";
  @SerializedName(SERIALIZED_NAME_PLACEHOLDER)
  private String placeholder;

  public static final String SERIALIZED_NAME_UNIT = "unit";
  @SerializedName(SERIALIZED_NAME_UNIT)
  private String unit;

  /**
   * min, max, defaultMin, defaultMax and step are boxed Integers, where null means absent. No
   * relation between them, such as min not exceeding max, is checked by this class.
   */
  public static final String SERIALIZED_NAME_MIN = "min";
  @SerializedName(SERIALIZED_NAME_MIN)
  private Integer min;

  public static final String SERIALIZED_NAME_MAX = "max";
  @SerializedName(SERIALIZED_NAME_MAX)
  private Integer max;

  public static final String SERIALIZED_NAME_DEFAULT_MIN = "defaultMin";
  @SerializedName(SERIALIZED_NAME_DEFAULT_MIN)
  private Integer defaultMin;

  public static final String SERIALIZED_NAME_DEFAULT_MAX = "defaultMax";
  @SerializedName(SERIALIZED_NAME_DEFAULT_MAX)
  private Integer defaultMax;

  public static final String SERIALIZED_NAME_STEP = "step";
  @SerializedName(SERIALIZED_NAME_STEP)
  private Integer step;

  /**
   * Gets or Sets isRequired
   */
  @JsonAdapter(IsRequiredEnum.Adapter.class)
  public enum IsRequiredEnum {
    MANDATORY("mandatory"),
    
    MANDATORYFORPUBLISH("mandatoryForPublish"),
    
    RECOMMENDED("recommended"),
    
    OPTIONAL("optional"),
    
    IGNORE("ignore");

    private String value;

    IsRequiredEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The lookup works the same way as RequiredEnum.fromValue: "ignore" gives IGNORE, and text
     * outside the five strings, or null, throws IllegalArgumentException.
     */
    public static IsRequiredEnum fromValue(String value) {
      for (IsRequiredEnum b : IsRequiredEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<IsRequiredEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final IsRequiredEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public IsRequiredEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string stops deserialization of the whole WidgetV2 at this field with
        // IllegalArgumentException.
        String value = jsonReader.nextString();
        return IsRequiredEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_IS_REQUIRED = "isRequired";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED)
  private IsRequiredEnum isRequired;

  /**
   * The JSON keys "allowempty" and "defaultvalue" are all lower case, unlike most keys in this
   * class. The constants must keep that spelling to match the payload.
   */
  public static final String SERIALIZED_NAME_ALLOWEMPTY = "allowempty";
  @SerializedName(SERIALIZED_NAME_ALLOWEMPTY)
  private Boolean allowempty;

  public static final String SERIALIZED_NAME_DEFAULTVALUE = "defaultvalue";
  @SerializedName(SERIALIZED_NAME_DEFAULTVALUE)
  private String defaultvalue;

  public static final String SERIALIZED_NAME_IS_SEARCHABLE = "isSearchable";
  @SerializedName(SERIALIZED_NAME_IS_SEARCHABLE)
  private Boolean isSearchable;

  public static final String SERIALIZED_NAME_IS_EXTENDED = "isExtended";
  @SerializedName(SERIALIZED_NAME_IS_EXTENDED)
  private Boolean isExtended;


  /**
   * The fluent form returns this so that calls chain, e.g. new WidgetV2().id("a").caption("b").
   * setLink stores the same field but returns nothing.
   */
  public WidgetV2 link(String link) {
    this.link = link;
    return this;
  }

  /**
   * Get link
   * @return link
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }


  /**
   * The caller's list reference is stored as given. Later changes to that list are visible through
   * this object, and passing null clears the field.
   */
  public WidgetV2 subwidgets(List<Subwidget> subwidgets) {
    this.subwidgets = subwidgets;
    return this;
  }

  /**
   * The list is created lazily on the first add: on a fresh object, adding a gives [a], and adding
   * b then gives [a, b]. If the field holds a list that does not support add, such as one from
   * List.of, the add here throws UnsupportedOperationException.
   */
  public WidgetV2 addSubwidgetsItem(Subwidget subwidgetsItem) {
    if (this.subwidgets == null) {
      this.subwidgets = new ArrayList<>();
    }
    this.subwidgets.add(subwidgetsItem);
    return this;
  }

  /**
   * Get subwidgets
   * @return subwidgets
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public List<Subwidget> getSubwidgets() {
    // The stored list is returned as is, not copied. Callers that modify it change this object's
    // state, and with it the result of equals and hashCode.
    return subwidgets;
  }

  public void setSubwidgets(List<Subwidget> subwidgets) {
    this.subwidgets = subwidgets;
  }


  public WidgetV2 condition(WidgetCondition condition) {
    this.condition = condition;
    return this;
  }

  /**
   * Get condition
   * @return condition
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public WidgetCondition getCondition() {
    return condition;
  }

  public void setCondition(WidgetCondition condition) {
    this.condition = condition;
  }


  public WidgetV2 maxlength(Integer maxlength) {
    this.maxlength = maxlength;
    return this;
  }

  /**
   * Get maxlength
   * @return maxlength
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getMaxlength() {
    return maxlength;
  }

  public void setMaxlength(Integer maxlength) {
    this.maxlength = maxlength;
  }


  public WidgetV2 interactionType(InteractionTypeEnum interactionType) {
    this.interactionType = interactionType;
    return this;
  }

  /**
   * Get interactionType
   * @return interactionType
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public InteractionTypeEnum getInteractionType() {
    return interactionType;
  }

  public void setInteractionType(InteractionTypeEnum interactionType) {
    this.interactionType = interactionType;
  }


  public WidgetV2 required(RequiredEnum required) {
    this.required = required;
    return this;
  }

  /**
   * Get required
   * @return required
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public RequiredEnum getRequired() {
    return required;
  }

  public void setRequired(RequiredEnum required) {
    this.required = required;
  }


  public WidgetV2 id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public WidgetV2 caption(String caption) {
    this.caption = caption;
    return this;
  }

  /**
   * Get caption
   * @return caption
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }


  public WidgetV2 bottomCaption(String bottomCaption) {
    this.bottomCaption = bottomCaption;
    return this;
  }

  /**
   * Get bottomCaption
   * @return bottomCaption
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getBottomCaption() {
    return bottomCaption;
  }

  public void setBottomCaption(String bottomCaption) {
    this.bottomCaption = bottomCaption;
  }


  public WidgetV2 icon(String icon) {
    this.icon = icon;
    return this;
  }

  /**
   * Get icon
   * @return icon
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }


  public WidgetV2 type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public WidgetV2 template(String template) {
    this.template = template;
    return this;
  }

  /**
   * Get template
   * @return template
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }


  public WidgetV2 hasValues(Boolean hasValues) {
    this.hasValues = hasValues;
    return this;
  }

  /**
   * Get hasValues
   * @return hasValues
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Boolean getHasValues() {
    return hasValues;
  }

  public void setHasValues(Boolean hasValues) {
    this.hasValues = hasValues;
  }


  public WidgetV2 values(List<ValueV2> values) {
    this.values = values;
    return this;
  }

  /**
   * This has the same lazy creation as addSubwidgetsItem. Adding to a null field first installs a
   * new ArrayList and then appends, so values null followed by two adds gives a two-element list.
   */
  public WidgetV2 addValuesItem(ValueV2 valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<>();
    }
    this.values.add(valuesItem);
    return this;
  }

  /**
   * Get values
   * @return values
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public List<ValueV2> getValues() {
    // The live list is returned, and it may be null if nothing was set or added.
    return values;
  }

  public void setValues(List<ValueV2> values) {
    this.values = values;
  }


  public WidgetV2 placeholder(String placeholder) {
    this.placeholder = placeholder;
    return this;
  }

  /**
   * Get placeholder
   * @return placeholder
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getPlaceholder() {
    return placeholder;
  }

  public void setPlaceholder(String placeholder) {
    this.placeholder = placeholder;
  }


  public WidgetV2 unit(String unit) {
    this.unit = unit;
    return this;
  }

  /**
   * Get unit
   * @return unit
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }


  public WidgetV2 min(Integer min) {
    this.min = min;
    return this;
  }

  /**
   * Get min
   * @return min
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getMin() {
    return min;
  }

  public void setMin(Integer min) {
    this.min = min;
  }


  public WidgetV2 max(Integer max) {
    this.max = max;
    return this;
  }

  /**
   * Get max
   * @return max
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getMax() {
    return max;
  }

  public void setMax(Integer max) {
    this.max = max;
  }


  public WidgetV2 defaultMin(Integer defaultMin) {
    this.defaultMin = defaultMin;
    return this;
  }

  /**
   * Get defaultMin
   * @return defaultMin
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getDefaultMin() {
    return defaultMin;
  }

  public void setDefaultMin(Integer defaultMin) {
    this.defaultMin = defaultMin;
  }


  public WidgetV2 defaultMax(Integer defaultMax) {
    this.defaultMax = defaultMax;
    return this;
  }

  /**
   * Get defaultMax
   * @return defaultMax
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getDefaultMax() {
    return defaultMax;
  }

  public void setDefaultMax(Integer defaultMax) {
    this.defaultMax = defaultMax;
  }


  public WidgetV2 step(Integer step) {
    this.step = step;
    return this;
  }

  /**
   * Get step
   * @return step
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Integer getStep() {
    return step;
  }

  public void setStep(Integer step) {
    this.step = step;
  }


  public WidgetV2 isRequired(IsRequiredEnum isRequired) {
    this.isRequired = isRequired;
    return this;
  }

  /**
   * Get isRequired
   * @return isRequired
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public IsRequiredEnum getIsRequired() {
    return isRequired;
  }

  public void setIsRequired(IsRequiredEnum isRequired) {
    this.isRequired = isRequired;
  }


  public WidgetV2 allowempty(Boolean allowempty) {
    this.allowempty = allowempty;
    return this;
  }

  /**
   * Get allowempty
   * @return allowempty
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Boolean getAllowempty() {
    return allowempty;
  }

  public void setAllowempty(Boolean allowempty) {
    this.allowempty = allowempty;
  }


  public WidgetV2 defaultvalue(String defaultvalue) {
    this.defaultvalue = defaultvalue;
    return this;
  }

  /**
   * Get defaultvalue
   * @return defaultvalue
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public String getDefaultvalue() {
    return defaultvalue;
  }

  public void setDefaultvalue(String defaultvalue) {
    this.defaultvalue = defaultvalue;
  }


  public WidgetV2 isSearchable(Boolean isSearchable) {
    this.isSearchable = isSearchable;
    return this;
  }

  /**
   * Get isSearchable
   * @return isSearchable
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Boolean getIsSearchable() {
    return isSearchable;
  }

  public void setIsSearchable(Boolean isSearchable) {
    this.isSearchable = isSearchable;
  }


  public WidgetV2 isExtended(Boolean isExtended) {
    this.isExtended = isExtended;
    return this;
  }

  /**
   * Get isExtended
   * @return isExtended
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")

  public Boolean getIsExtended() {
    return isExtended;
  }

  public void setIsExtended(Boolean isExtended) {
    this.isExtended = isExtended;
  }


  @Override
  public boolean equals(Object o) {
    // Comparing the same instance returns true at once, without checking any field.
    if (this == o) {
      return true;
    }
    // getClass is used instead of instanceof, so an instance of a subclass never equals a plain
    // WidgetV2, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WidgetV2 widgetV2 = (WidgetV2) o;
    // Every field is compared with Objects.equals, so two nulls match. A null list and an empty
    // list do not match: subwidgets null versus an empty ArrayList makes the objects unequal.
    // Lists compare element by element in order, so [a, b] differs from [b, a].
    return Objects.equals(this.link, widgetV2.link) &&
        Objects.equals(this.subwidgets, widgetV2.subwidgets) &&
        Objects.equals(this.condition, widgetV2.condition) &&
        Objects.equals(this.maxlength, widgetV2.maxlength) &&
        Objects.equals(this.interactionType, widgetV2.interactionType) &&
        Objects.equals(this.required, widgetV2.required) &&
        Objects.equals(this.id, widgetV2.id) &&
        Objects.equals(this.caption, widgetV2.caption) &&
        Objects.equals(this.bottomCaption, widgetV2.bottomCaption) &&
        Objects.equals(this.icon, widgetV2.icon) &&
        Objects.equals(this.type, widgetV2.type) &&
        Objects.equals(this.template, widgetV2.template) &&
        Objects.equals(this.hasValues, widgetV2.hasValues) &&
        Objects.equals(this.values, widgetV2.values) &&
        Objects.equals(this.placeholder, widgetV2.placeholder) &&
        Objects.equals(this.unit, widgetV2.unit) &&
        Objects.equals(this.min, widgetV2.min) &&
        Objects.equals(this.max, widgetV2.max) &&
        Objects.equals(this.defaultMin, widgetV2.defaultMin) &&
        Objects.equals(this.defaultMax, widgetV2.defaultMax) &&
        Objects.equals(this.step, widgetV2.step) &&
        Objects.equals(this.isRequired, widgetV2.isRequired) &&
        Objects.equals(this.allowempty, widgetV2.allowempty) &&
        Objects.equals(this.defaultvalue, widgetV2.defaultvalue) &&
        Objects.equals(this.isSearchable, widgetV2.isSearchable) &&
        Objects.equals(this.isExtended, widgetV2.isExtended);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same fields that equals compares, which keeps the equals/hashCode
    // contract. Because the fields and lists are mutable, changing one after the object is placed
    // in a HashSet or used as a HashMap key changes its hash, and the entry can no longer be
    // found.
    return Objects.hash(link, subwidgets, condition, maxlength, interactionType, required, id, caption, bottomCaption, icon, type, template, hasValues, values, placeholder, unit, min, max, defaultMin, defaultMax, step, isRequired, allowempty, defaultvalue, isSearchable, isExtended);
  }


  @Override
  public String toString() {
    // The output is a multi-line text dump of the object. Enum fields print their wire text
    // through their toString, and lists print in the bracketed form of their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class WidgetV2 {\n");
    
    // Every value goes through toIndentedString, so a nested object whose own toString spans
    // several lines stays indented under its field name.
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("    subwidgets: ").append(toIndentedString(subwidgets)).append("\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    maxlength: ").append(toIndentedString(maxlength)).append("\n");
    sb.append("    interactionType: ").append(toIndentedString(interactionType)).append("\n");
    sb.append("    required: ").append(toIndentedString(required)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    caption: ").append(toIndentedString(caption)).append("\n");
    sb.append("    bottomCaption: ").append(toIndentedString(bottomCaption)).append("\n");
    sb.append("    icon: ").append(toIndentedString(icon)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    hasValues: ").append(toIndentedString(hasValues)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("    placeholder: ").append(toIndentedString(placeholder)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    min: ").append(toIndentedString(min)).append("\n");
    sb.append("    max: ").append(toIndentedString(max)).append("\n");
    sb.append("    defaultMin: ").append(toIndentedString(defaultMin)).append("\n");
    sb.append("    defaultMax: ").append(toIndentedString(defaultMax)).append("\n");
    sb.append("    step: ").append(toIndentedString(step)).append("\n");
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    allowempty: ").append(toIndentedString(allowempty)).append("\n");
    sb.append("    defaultvalue: ").append(toIndentedString(defaultvalue)).append("\n");
    sb.append("    isSearchable: ").append(toIndentedString(isSearchable)).append("\n");
    sb.append("    isExtended: ").append(toIndentedString(isExtended)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null, so o.toString is never called on null.
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces after it. For example, "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", which places the nested block one level deeper than the
    // enclosing fields.
    return o.toString().replace("\n", "\n    ");
  }
}
