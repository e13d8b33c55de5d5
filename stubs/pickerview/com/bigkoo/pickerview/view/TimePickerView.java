// Stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), which no
// registry here serves: a small replacement written for this app, with only what the app uses.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date/time picker shown as a bottom dialog: one {@link WheelView} per field switched on by
 * setType (year, month, day, hour, minute, second). Month and day wheels follow the chosen year
 * and month and stay inside the range. {@link #returnData()} hands the date on the wheels to the
 * OnTimeSelectListener (hidden hour/minute/second fields are 0).
 *
 * <p>With a custom layout (setLayoutRes) the wheels are looked up there by the id names
 * year, month, day, hour, min, second; wheels not found are created in the ViewGroup with id name
 * timepicker, or in a row under the custom layout. Without a custom layout a bar with
 * cancel/confirm sits above the wheels.
 */
public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder.Options options;
    private final Context context;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private boolean keyBackCancelable;

    public TimePickerView(TimePickerBuilder.Options options) {
        this.options = options;
        this.context = options.context;
        start = copyOr(options.startDate, 1900, 0, 1);
        end = copyOr(options.endDate, 2100, 11, 31);
        if (start.after(end)) {
            throw new IllegalArgumentException("range start is after its end");
        }
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
        }

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        View top;
        if (options.layoutRes != 0) {
            top = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(top);
            if (options.customListener != null) {
                options.customListener.customLayout(top);
            }
        } else {
            top = defaultBar();
            panel.addView(top);
        }
        findOrCreateWheels(panel, top);

        // This stub always shows the picker in its own Dialog at the bottom of the window, whereas
        // the library by default adds the picker to the activity's window and uses a Dialog only
        // when asked to.
        dialog = new Dialog(context) {
            @Override
            public void onBackPressed() {
                if (keyBackCancelable) {
                    super.onBackPressed();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        setDate(options.date);
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.onTimeSelectListener != null) {
            options.onTimeSelectListener.onTimeSelect(currentDate(), null);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Puts the wheels on {@code date} (today when null), kept inside the range. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clampToRange();
        refreshWheels();
    }

    /** Whether the back key closes the picker (without returning a date). */
    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    // ---- internals ----

    private void findOrCreateWheels(LinearLayout panel, View top) {
        ViewGroup row = null;
        for (int i = 0; i < 6; i++) {
            View found = byName(top, WHEEL_IDS[i]);
            WheelView wheel = found instanceof WheelView ? (WheelView) found : null;
            if (!options.type[i]) {
                if (wheel != null) {
                    wheel.setVisibility(View.GONE);
                }
                continue;
            }
            if (wheel == null) {
                if (row == null) {
                    View holder = byName(top, "timepicker");
                    if (holder instanceof ViewGroup) {
                        row = (ViewGroup) holder;
                    } else {
                        LinearLayout newRow = new LinearLayout(context);
                        newRow.setOrientation(LinearLayout.HORIZONTAL);
                        panel.addView(newRow, new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        row = newRow;
                    }
                }
                wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            configure(wheel, i);
            wheels[i] = wheel;
        }
    }

    private void configure(WheelView wheel, int field) {
        wheel.setCyclic(false);
        wheel.setLabel(options.labels[field]);
        wheel.setTextXOffset(options.textXOffsets[field]);
        if (options.dividerColor != null) {
            wheel.setDividerColor(options.dividerColor);
        }
        if (options.lineSpacingMultiplier > 0) {
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        }
        if (options.contentTextSizeSp > 0) {
            wheel.setTextSize(options.contentTextSizeSp);
        }
        wheel.setOnItemSelectedListener(index -> {
            List<Integer> list = values.get(field);
            if (index < 0 || index >= list.size()) {
                return;
            }
            int value = list.get(index);
            if (field == 0 || field == 1) {
                // Keep the day valid in the new month before moving there.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(FIELDS[field], field == 1 ? value - 1 : value);
                int day = Math.min(dayBefore, selected.getActualMaximum(Calendar.DAY_OF_MONTH));
                selected.set(Calendar.DAY_OF_MONTH, day);
            } else {
                selected.set(FIELDS[field], value);
            }
            clampToRange();
            refreshWheels();
        });
    }

    private int dayBefore = 1;

    private void refreshWheels() {
        dayBefore = selected.get(Calendar.DAY_OF_MONTH);
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH);
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH);
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(1, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, month + 1);
        fill(2, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH),
                selected.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, selected.get(Calendar.MINUTE));
        fill(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private void fill(int field, int from, int to, int current) {
        List<Integer> list = values.get(field);
        list.clear();
        for (int v = from; v <= to; v++) {
            list.add(v);
        }
        WheelView wheel = wheels[field];
        if (wheel != null) {
            wheel.setAdapter(new ArrayWheelAdapter<>(new ArrayList<>(list)));
            wheel.setCurrentItem(Math.max(0, list.indexOf(current)));
        }
    }

    private Date currentDate() {
        Calendar c = (Calendar) selected.clone();
        c.set(Calendar.MILLISECOND, 0);
        // Read the shown fields off the wheels, in order, so the day fits the chosen month.
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                if (i >= 3) {
                    c.set(FIELDS[i], 0);
                }
                continue;
            }
            Object item = wheel.getAdapter() == null ? null : wheel.getAdapter().getItem(wheel.getCurrentItem());
            if (!(item instanceof Integer)) {
                continue;
            }
            int value = (Integer) item;
            if (i == 0 || i == 1) {
                int day = c.get(Calendar.DAY_OF_MONTH);
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.set(FIELDS[i], i == 1 ? value - 1 : value);
                c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else if (i == 2) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                c.set(FIELDS[i], value);
            }
        }
        if (c.before(start)) {
            return start.getTime();
        }
        if (c.after(end)) {
            return end.getTime();
        }
        return c.getTime();
    }

    private void clampToRange() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private View byName(View root, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private View defaultBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("Cancel");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = barButton("OK");
        confirm.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return bar;
    }

    private TextView barButton(String text) {
        TextView view = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setTextSize(16);
        view.setText(text);
        return view;
    }

    private static Calendar copyOr(Calendar c, int year, int month, int day) {
        Calendar copy = Calendar.getInstance();
        if (c != null) {
            copy.setTimeInMillis(c.getTimeInMillis());
        } else {
            copy.clear();
            copy.set(year, month, day);
        }
        return copy;
    }
}
