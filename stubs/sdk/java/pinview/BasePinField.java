/*
 * Stand-in for the pin-field library's base view (a library no registry here serves), written
 * from what the gift module's SquarePinField reads: an edit field of a fixed number of
 * characters that a subclass draws as separate fields, with the paints, sizes and cursor blink
 * state it draws with.
 */
package pinview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.filter2.FieldFilter;

public class BasePinField extends AppCompatEditText {
    /** How many characters (fields) the pin has. */
    protected int numberOfFields = 4;
    /** The width of one field: the view's width shared by the fields. */
    protected int singleFieldWidth = 0;
    /** The gap between fields when set (-1: the default gap). */
    protected float distanceInBetween = -1f;
    protected float defaultDistanceInBetween = 0f;
    protected float lineThickness;
    protected float highLightThickness;
    /** Which fields are drawn highlighted while the view has focus. */
    protected FieldFilter fieldFilter = FieldFilter.CURRENT_FIELD;
    protected boolean showCursor = true;
    protected long cursorBlinkInterval = 500L;
    protected long lastBlinkTime = 0L;
    protected boolean cursorOn = true;

    protected final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fieldBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BasePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lineThickness = density;
        highLightThickness = 2 * density;
        fieldPaint.setStyle(Paint.Style.STROKE);
        fieldPaint.setStrokeWidth(lineThickness);
        fieldPaint.setColor(Color.GRAY);
        fieldBgPaint.setStyle(Paint.Style.FILL);
        fieldBgPaint.setColor(Color.TRANSPARENT);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(highLightThickness);
        highlightPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(getTextSize());
        hintPaint.setColor(getCurrentHintTextColor());
        // The fields are drawn by the subclass: no text, cursor or background of the edit field.
        setBackground(null);
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        singleFieldWidth = numberOfFields == 0 ? 0 : w / numberOfFields;
        defaultDistanceInBetween = singleFieldWidth / 5f;
    }

    /** Typing always goes on at the end. */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = super.getText();
        int end = text == null ? 0 : text.length();
        if (selStart != end || selEnd != end) setSelection(end);
        else super.onSelectionChanged(selStart, selEnd);
    }

    /** A subclass draws the fields itself; the canvas may be absent. */
    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        if (canvas != null) super.onDraw(canvas);
    }

    /** The typed characters (empty, never null). */
    @NonNull
    @Override
    public Editable getText() {
        Editable text = super.getText();
        return text != null ? text : Editable.Factory.getInstance().newEditable("");
    }

    /** The character typed into field i, or null while it is empty. */
    protected Character getCharAt(int i) {
        CharSequence text = getText();
        return i < text.length() ? text.charAt(i) : null;
    }
}
