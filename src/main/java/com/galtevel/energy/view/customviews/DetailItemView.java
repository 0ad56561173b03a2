/*
 * Builds one labelled row of a detail form and switches it between read-only text and an edit
 * widget chosen by ItemType: a text or number field, a choice, an image upload, a QR code or a
 * remark. Callers create rows and set fields, then addAllViews or getView inflates each row once.
 * After that, updateVisibility redraws the row from its fields; most setters only store a field,
 * so a refresh is needed before the change shows. defaultValue and value hold the read-only and
 * edit texts, while pickedValue and imagePath hold a chosen id or image path; getResultValue
 * combines them into the row's result. Clicks and long presses go to the registered listeners
 * along with the row's position.
 */
package com.galtevel.energy.view.customviews;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.QrCodeUtils;

import java.util.List;

/**
 * 输入内容包括：
 * 输入框（正常输入框，数字输入框：整型长整型，小数输入框：正浮点数，小数输入框：有正负号浮点数，电话输入框
 * 图片，选择框，二维码，备注）
 */
public class DetailItemView implements View.OnClickListener {
    /**
     * Key the caller uses to find the row; getTag and getKey both return it, and it stays null
     * when a constructor is given null.
     */
    private String tag = "";
    /**
     * defaultValue is the read-only text and value the text put into the edit widgets; pickedValue
     * holds a freshly chosen id or path, and imagePath the saved id or path, which is also the
     * text a QR row encodes.
     */
    private String title = "", defaultValue = "", unit = "", value = "", pickedValue = "", imagePath = "";
    private String hint, subHint;
    public ItemType itemType;
    private VisibleType visibleType = VisibleType.NORMAL;
    /**
     * Handed back unchanged to both listeners; it is only the number the caller set.
     */
    public int position;
    /**
     * editMode decides which widgets updateVisibility shows; mustTag shows the required marker in
     * either mode.
     */
    private boolean editMode, mustTag;
    private int checkedIndex = -1;
    private ItemClickListener clickListener;
    private ItemLongClickListener longClickListener;
    private TextView titleView;
    private TextView normalValueView;
    private TextView chooseView;
    private LimitNumTipEditText remarkView;
    private TextView unitView;
    private EditText editView;
    private SimpleDraweeView uploadImageView, smallImageView;
    private ImageView qrCodeView;
    private View itemView;
    private TextView mustTagView;
    /**
     * Set only for EDIT_IMG rows, by setImagePath or setValueAndImage, and loaded into both image
     * views on each updateViews.
     */
    private Uri imageUri;
    /**
     * Last QR bitmap built by updateViews; an EDIT_QRCODE row rebuilds it on every redraw.
     */
    private Bitmap imageBitmap;

    /**
     * Same as the five-argument constructor with an empty unit.
     */
    public DetailItemView(String tag, String title, String value, ItemType itemType) {
        this(tag, title, value, "", itemType);
    }

    /**
     * A null container or an empty list adds nothing, and null rows are skipped; getView inflates
     * each row before it is added, so the updateVisibility call that follows finds a built view
     * instead of returning early.
     */
    public static void addAllViews(List<DetailItemView> views, ViewGroup container) {
        if (container == null) {
            return;
        }
        if (views == null || views.size() == 0) {
            return;
        }
        for (DetailItemView detailItemView : views) {
            if (detailItemView == null) {
                continue;
            }
            container.addView(detailItemView.getView());
            detailItemView.updateVisibility();
        }
    }

    /**
     * Maps null, "" and the literal text "null" to ""; any other string is returned as is, so " "
     * stays " ".
     */
    private String nullToEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "";
        }
        return s.equals("null") ? "" : s;
    }

    /**
     * Every other constructor chains here. A null title or default value becomes "", a null type
     * becomes NORMAL, and value starts equal to defaultValue, so the read-only text and the edit
     * widgets show the same text until one of them changes.
     */
    public DetailItemView(String tag, String title, String defaultValue, String unit, ItemType itemType) {
        if (title == null) {
            title = "";
        }
        if (defaultValue == null) {
            defaultValue = "";
        }
        if (unit == null) {
            unit = null;
        }
        if (itemType == null) {
            itemType = ItemType.NORMAL;
        }
        this.title = title;
        this.defaultValue = defaultValue;
        this.unit = unit;
        this.value = defaultValue;
        this.itemType = itemType;
        this.tag = tag;
    }

    public DetailItemView(String tag, String title, String defaultValue, ItemType itemType, boolean editMode) {
        this(tag, title, defaultValue, "", itemType);
        this.editMode = editMode;
    }

    /**
     * VisibleType lets the whole row hide in one of the two modes; updateViews applies it.
     */
    public DetailItemView(String tag, String title, String defaultValue, ItemType itemType, VisibleType visibleType) {
        this(tag, title, defaultValue, "", itemType);
        this.visibleType = visibleType;
    }

    /**
     * The position given here is what both listeners receive until setPosition or setClickListener
     * changes it.
     */
    public DetailItemView(String tag, String title, String defaultValue, ItemType itemType, ItemClickListener clickListener,
                          int position) {
        this(tag, title, defaultValue, "", itemType);
        this.clickListener = clickListener;
        this.position = position;
    }

    public DetailItemView(String tag, String title, String defaultValue, ItemType itemType, ItemClickListener clickListener,
                          int position, boolean editMode) {
        this(tag, title, defaultValue, "", itemType);
        this.clickListener = clickListener;
        this.position = position;
        this.editMode = editMode;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
    /**
     * Like setHint and setTitle, this only stores the field; unitView shows it after the next
     * updateViews, for example through refresh.
     */
    public void setUnit(String unit){
        this.unit = unit;
    }

    public void setSubHint(String subHint) {
        this.subHint = subHint;
    }

    /**
     * Sets both the read-only text and the edit value; unlike setText it does not redraw.
     */
    public void setDefaultValue(@Nullable String defaultValue) {
        this.defaultValue = nullToEmpty(defaultValue);
        this.value = this.defaultValue;
    }

    /**
     * 设置图片id
     */
    public void setImageCode(int imageId) {
        // A negative id clears the image, so -1 gives "" and 42 gives "42".
        if (imageId < 0) {
            imagePath = "";
        } else {
            imagePath = String.valueOf(imageId);
        }
    }

    /**
     * 设置图片地址
     */
    public void setImagePath(String imagePath) {
        // Only image rows resolve a URI; for the other types the path is kept as text, which
        // getResultValue can return and a QR row encodes.
        if (this.itemType == ItemType.EDIT_IMG) {
            imageUri = Utils.getImageUriNoCache(imagePath);
        }
        if (TextUtils.isEmpty(imagePath)) {
            this.imagePath = "";
        } else {
            this.imagePath = imagePath;
        }
    }

    /**
     * A null unit becomes "", and the row is redrawn at once.
     */
    public void setUnitAndSubHint(String unit, String hint) {
        setUnit(nullToEmpty(unit));
        setSubHint(hint);
        updateVisibility();
    }

    /**
     * A negative id clears the picked id, so getResultValue falls back to imagePath or value;
     * setValueAndChoice("Pump", 3) makes the result "3".
     */
    public void setValueAndChoice(String value, int id) {
        this.value = nullToEmpty(value);
        setPickedValue(id);
        updateVisibility();
    }

    /**
     * The path goes into pickedValue rather than imagePath, so it becomes the result, because
     * getResultValue prefers pickedValue; for EDIT_IMG the URI is also resolved from the new path.
     */
    public void setValueAndImage(String value, String imagePath) {
        this.value = nullToEmpty(value);
        if (this.itemType == ItemType.EDIT_IMG) {
            imageUri = Utils.getImageUriNoCache(imagePath);
        }
        if (TextUtils.isEmpty(imagePath)) {
            this.pickedValue = "";
        } else {
            this.pickedValue = imagePath;
        }
        updateVisibility();
    }

    /**
     * Inflates on the first call and reuses the view afterwards. bindViews must run before
     * updateViews, because updateViews writes into the bound widgets. No parent is passed to
     * inflate, so the row takes its layout params from the container it is later added to.
     */
    public View getView() {
        if (null == itemView) {
            itemView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.nx_customview_detail_item_view, null);
            bindViews(itemView);
            updateViews();
        }
        return itemView;
    }

    /**
     * Returns the view without building it, so it is null before the first getView.
     */
    public View peekView(){
        return itemView;
    }

    /**
     * Finds the widgets and sends their clicks to onClick; the upload image also gets a long-press
     * handler. Input types are set only for the integer, decimal, signed decimal and phone rows,
     * and the other input rows keep the layout's input type.
     */
    private void bindViews(View view) {
        titleView = view.findViewById(io.rong.imkit.R.id.tv_title);
        normalValueView = view.findViewById(R.id.tv_value_normal);
        normalValueView.setOnClickListener(this);
        chooseView = view.findViewById(R.id.tv_value_edit_choose);
        chooseView.setOnClickListener(this);
        unitView = view.findViewById(R.id.tv_value_edit_unit);
        unitView.setOnClickListener(this);
        editView = view.findViewById(R.id.et_value_edit);
        uploadImageView = view.findViewById(R.id.iv_upload_img);
        uploadImageView.setOnClickListener(this);
        uploadImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(DetailItemView.this, position);
                }
                // Returns false, so the long press is reported as not handled.
                return false;
            }
        });
        qrCodeView = view.findViewById(R.id.iv_qrcode);
        smallImageView = view.findViewById(R.id.iv_small_img);
        remarkView = view.findViewById(R.id.limit_remark);
        mustTagView = view.findViewById(R.id.tv_must_tag);
        switch (itemType) {
            case EDIT_INPUT_INT:
                editView.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case EDIT_INPUT_DOUBLE:
                editView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case EDIT_INPUT_DOUBLE_SIGNED:
                editView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case EDIT_INPUT_PHONE:
                editView.setInputType(InputType.TYPE_CLASS_PHONE);
                // The phone number is coloured like a link because onClick reports taps on it
                // outside edit mode.
                normalValueView.setTextColor(Color.parseColor("#007aff"));
                break;
        }
    }

    /**
     * Writes the fields into the widgets: the read-only view always gets defaultValue and the edit
     * widgets get value. In edit mode VISIBLE hides the whole row and GONE shows it, outside edit
     * mode the reverse applies, and NORMAL leaves the row's visibility as it was.
     */
    private void updateViews() {
        if (editMode) {
            switch (visibleType) {
                case NORMAL:
                    break;
                case VISIBLE:
                    itemView.setVisibility(View.GONE);
                    break;
                case GONE:
                    itemView.setVisibility(View.VISIBLE);
                    break;
            }
            if (isMust()) {
                mustTagView.setVisibility(View.VISIBLE);
            } else {
                mustTagView.setVisibility(View.GONE);
            }
            // Only unit-choose rows show a down arrow on the unit while editing; the arrow is
            // removed again outside edit mode.
            if (itemType == ItemType.EDIT_INPUT_UNIT_CHOOSE) {
                unitView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrows_down_gray, 0);
            }
        } else {
            switch (visibleType) {
                case NORMAL:
                    break;
                case VISIBLE:
                    itemView.setVisibility(View.VISIBLE);
                    break;
                case GONE:
                    itemView.setVisibility(View.GONE);
                    break;
            }
            if (isMust()) {
                mustTagView.setVisibility(View.VISIBLE);
            } else {
                mustTagView.setVisibility(View.GONE);
            }
            if (itemType == ItemType.EDIT_INPUT_UNIT_CHOOSE) {
                unitView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        titleView.setText(title);
        normalValueView.setText(defaultValue);
        // This literal marker is shown as an empty choice, while value itself keeps the marker.
        if ("置空".equals(value)) {
            chooseView.setText("");
        } else {
            chooseView.setText(value);
        }
        unitView.setText(unit);
        editView.setText(value);

        if (itemType == ItemType.EDIT_REMARK) {
            remarkView.setText(value);
        }

        smallImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        smallImageView.setImageURI(imageUri);
        uploadImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        uploadImageView.setImageURI(imageUri);
        // An empty imagePath puts the placeholder over whatever URI was loaded just before.
        if (TextUtils.isEmpty(imagePath)) {
            uploadImageView.setImageResource(R.drawable.nx_operation_photo);
        }
        if (itemType == ItemType.EDIT_QRCODE) {
            // The bitmap encodes imagePath at 120 dp square and is rebuilt on every call. This
            // runs after updateVisibility's own visibility switch, so a built bitmap leaves the QR
            // view visible in either mode, and a null bitmap leaves the view as it was.
            imageBitmap = QrCodeUtils.createQrCodeBitmap(imagePath, SysUtils.dp2Px(MyApplication.getContext(), 120.0F), SysUtils.dp2Px(MyApplication.getContext(), 120.0F));
            if (null != imageBitmap) {
                qrCodeView.setVisibility(View.VISIBLE);
                qrCodeView.setImageBitmap(imageBitmap);
            }
        }
    }

    /**
     * Redraws each row; a row whose view is not built yet returns early inside updateVisibility.
     */
    public static void updateAll(List<DetailItemView> views) {
        if (views != null && views.size() != 0) {
            for (DetailItemView detailItemView : views) {
                detailItemView.updateVisibility();
            }
        }
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getChooseView() {
        return chooseView;
    }

    public String getHint() {
        return hint;
    }
    public String getSubHint() {
        return subHint;
    }

    /**
     * Text rows read the live widget, so getView must have run first. For the other types the
     * order is pickedValue, then imagePath, then value. For example, value "A" with pickedValue
     * "7" gives "7", and the marker "emtpy_id" gives "". EDIT_INPUT_LONG is in the list, so it
     * reads the live widget too.
     */
    public String getResultValue() {
        if (itemType == ItemType.EDIT_INPUT_PHONE
                || itemType == ItemType.EDIT_INPUT
                || itemType == ItemType.EDIT_INPUT_INT
                || itemType == ItemType.EDIT_INPUT_LONG
                || itemType == ItemType.EDIT_INPUT_UNIT_CHOOSE
                || itemType == ItemType.EDIT_INPUT_DOUBLE
                || itemType == ItemType.EDIT_INPUT_DOUBLE_SIGNED) {
            return editView.getText().toString();
        } else if (itemType == ItemType.EDIT_REMARK) {
            return remarkView.getText();
        } else {
            if (pickedValue.equals("emtpy_id")) {
                return "";
            }
            if (TextUtils.isEmpty(imagePath)) {
                if (TextUtils.isEmpty(pickedValue)) {
                    return value;
                } else {
                    return pickedValue;
                }
            } else {
                if (TextUtils.isEmpty(pickedValue)) {
                    return imagePath;
                } else {
                    return pickedValue;
                }
            }
        }
    }

    public boolean isMust() {
        return mustTag;
    }

    @Override
    public void onClick(View v) {
        // The phone value reports clicks only outside edit mode. Choose, unit and upload clicks
        // reach the listener in either mode, after KeyboardUtils.hideSoftInput is called on the row.
        switch (v.getId()) {
            case R.id.tv_value_normal:
                // 非编辑状态下点击电话号码时回调
                if (itemType == ItemType.EDIT_INPUT_PHONE) {
                    if (!editMode) {
                        if (clickListener != null) {
                            clickListener.onItemClick(this, position);
                        }
                    }
                }
                break;
            case R.id.tv_value_edit_choose:
            case R.id.tv_value_edit_unit:
            case R.id.iv_upload_img:
                if (null != itemView){
                    KeyboardUtils.hideSoftInput(itemView);
                }
                if (clickListener != null) {
                    clickListener.onItemClick(this, position);
                }
                break;
        }
    }

    /**
     * Does nothing until getView has built the row. In edit mode it shows the widget for the type
     * and hides the read-only text. Outside edit mode it shows the read-only text, hides the edit
     * widgets and keeps only the small image or QR code for those types. It ends with updateViews,
     * so texts and images are rewritten as well.
     */
    public void updateVisibility() {
        if (itemView == null) {
            return;
        }
        if (editMode) {
            // Each edit case changes only the views it names; the others keep the visibility left
            // by the layout or by an earlier call.
            switch (itemType) {
                case NORMAL:
                    normalValueView.setVisibility(View.VISIBLE);
                    chooseView.setVisibility(View.GONE);
                    editView.setVisibility(View.GONE);
                    uploadImageView.setVisibility(View.GONE);
                    smallImageView.setVisibility(View.GONE);
                    remarkView.setVisibility(View.GONE);
                    break;
                case EDIT_INPUT_PHONE:
                case EDIT_INPUT:
                case EDIT_INPUT_INT:
                case EDIT_INPUT_LONG:
                case EDIT_INPUT_DOUBLE:
                case EDIT_INPUT_DOUBLE_SIGNED:
                case EDIT_INPUT_UNIT_CHOOSE:
                    normalValueView.setVisibility(View.GONE);
                    editView.setVisibility(View.VISIBLE);
                    break;
                case EDIT_CHOOSE:
                    normalValueView.setVisibility(View.GONE);
                    chooseView.setVisibility(View.VISIBLE);
                    break;
                case EDIT_IMG:
                    normalValueView.setVisibility(View.GONE);
                    uploadImageView.setVisibility(View.VISIBLE);
                    smallImageView.setVisibility(View.GONE);
                    break;
                case EDIT_REMARK:
                    normalValueView.setVisibility(View.GONE);
                    remarkView.setVisibility(View.VISIBLE);
                    break;
                case EDIT_QRCODE:
                    normalValueView.setVisibility(View.GONE);
                    qrCodeView.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (itemType) {
                // Leaving edit mode drops an unsaved choice: pickedValue goes back to imagePath
                // and value back to defaultValue. With imagePath "3", defaultValue "Pump" and a
                // pick of 7, pickedValue becomes "3", so the result is "3" and the choice widget
                // shows "Pump".
                case EDIT_CHOOSE:
                    if (TextUtils.isEmpty(imagePath)) {
                        pickedValue = "";
                    } else {
                        pickedValue = imagePath;
                    }
                    if (TextUtils.isEmpty(defaultValue)) {
                        value = "";
                    } else {
                        value = defaultValue;
                    }
                    break;
            }
            normalValueView.setVisibility(View.VISIBLE);
            chooseView.setVisibility(View.GONE);
            editView.setVisibility(View.GONE);
            switch (itemType) {
                case EDIT_IMG:
                    smallImageView.setVisibility(View.VISIBLE);
                    break;
                case EDIT_QRCODE:
                    qrCodeView.setVisibility(View.VISIBLE);
                    break;
                default:
                    smallImageView.setVisibility(View.GONE);
                    qrCodeView.setVisibility(View.GONE);
                    break;
            }
            uploadImageView.setVisibility(View.GONE);
            remarkView.setVisibility(View.GONE);
        }
        updateViews();
    }

    /**
     * Only changes the number handed to the listeners.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * For input rows this is the text in the field. For choose, QR code and plain rows it is also
     * kept as the row's result (as setImagePath does), so a picked id set here is what getValue
     * returns while setText changes only what the row shows.
     */
    public void setValue(@Nullable String value) {
        // For example, setValue("5") on an EDIT_CHOOSE row leaves imagePath "5", value "5" and
        // pickedValue "", so getResultValue returns "5".
        if (!isTextInput() && itemType != ItemType.EDIT_IMG) {
            setImagePath(nullToEmpty(value));
        }
        this.setValueAndChoice(nullToEmpty(value), -1);
    }

    /**
     * The rows whose value setValue does not copy into imagePath: the typed-input rows and
     * EDIT_REMARK.
     */
    private boolean isTextInput() {
        return itemType == ItemType.EDIT_INPUT_PHONE || itemType == ItemType.EDIT_INPUT
                || itemType == ItemType.EDIT_INPUT_INT || itemType == ItemType.EDIT_INPUT_LONG
                || itemType == ItemType.EDIT_INPUT_UNIT_CHOOSE || itemType == ItemType.EDIT_INPUT_DOUBLE
                || itemType == ItemType.EDIT_INPUT_DOUBLE_SIGNED || itemType == ItemType.EDIT_REMARK;
    }

    /**
     * The text the row shows, in and out of edit mode; for input rows also the field's text.
     */
    public void setText(@Nullable String text) {
        this.defaultValue = nullToEmpty(text);
        this.value = this.defaultValue;
        updateVisibility();
    }

    /**
     * The value goes in first, so the row shows the text and returns the value.
     */
    public void setTextAndValue(@Nullable String text, @Nullable String value) {
        setValue(value);
        setText(text);
    }

    /**
     * The row's result, as getResultValue.
     */
    public String getValue() {
        return getResultValue();
    }

    /**
     * Keeps the position of the checked option of a choose row; -1 for none.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    /**
     * Same field as getTag; setKey and setTag both replace it.
     */
    public String getKey() {
        return tag;
    }

    public void setKey(String key) {
        this.tag = key;
    }

    /**
     * Same flag as isMust; setRequired and setMustTag both set it.
     */
    public boolean isRequired() {
        return mustTag;
    }

    public void setRequired(boolean required) {
        this.mustTag = required;
    }

    /**
     * Same flag as setEditMode; neither redraws, so call refresh or updateVisibility afterwards.
     */
    public void setEditable(boolean editable) {
        this.editMode = editable;
    }

    /**
     * Redraws the row from its state, as updateVisibility.
     */
    public void refresh() {
        updateVisibility();
    }

    /**
     * Negative ids clear the pick; 12 is stored as "12".
     */
    public void setPickedValue(int id) {
        if (id < 0)
            this.pickedValue = "";
        else
            this.pickedValue = String.valueOf(id);
    }

    public void setEditMode(boolean editable) {
        this.editMode = editable;
    }

    /**
     * The marker changes only on the next updateViews.
     */
    public void setMustTag(boolean mustTag) {
        this.mustTag = mustTag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Replaces the listener and the position it receives.
     */
    public void setClickListener(ItemClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    public void setLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.longClickListener = itemLongClickListener;
    }

    /**
     * Only stores the title; titleView shows it after the next redraw.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * bindViews reads the type once to set the input type, while updateVisibility, updateViews and
     * getResultValue read it on every call.
     */
    public enum ItemType {
        /**
         * 正常显示
         */
        NORMAL,
        /**
         * 简答输入框
         */
        EDIT_INPUT,
        /**
         * 可选单位编辑输入框
         */
        EDIT_INPUT_UNIT_CHOOSE,
        /**
         * Long型输入框
         */
        EDIT_INPUT_LONG,
        /**
         * Int型输入框
         */
        EDIT_INPUT_INT,
        /**
         * 双精度数值输入框
         */
        EDIT_INPUT_DOUBLE,
        /**
         * 有正负号双精度数值输入框
         */
        EDIT_INPUT_DOUBLE_SIGNED,
        /**
         * 电话输入框
         */
        EDIT_INPUT_PHONE,
        /**
         * 选择框
         */
        EDIT_CHOOSE,
        /**
         * 图片
         */
        EDIT_IMG,
        /**
         * 二维码
         */
        EDIT_QRCODE,
        /**
         * 备注栏目
         */
        EDIT_REMARK
    }

    /**
     * Read by updateViews on every redraw, together with editMode.
     */
    public enum VisibleType {
        /**
         * 不改变可见性
         */
        NORMAL,
        /**
         * 非编辑状态显示，编辑状态隐藏
         */
        VISIBLE,
        /**
         * 编辑状态显示，非编辑状态隐藏
         */
        GONE
    }

    /**
     * Called from onClick with this row and the position last set for it.
     */
    public interface ItemClickListener {
        void onItemClick(DetailItemView detailItemView, int position);
    }

    /**
     * Called only on a long press of the upload image.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(DetailItemView detailItemView, int position);
    }
}
