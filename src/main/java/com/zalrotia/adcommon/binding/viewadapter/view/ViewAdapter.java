/*
 * Lets a layout bind onClickCommand on any view. Each click runs the command's no-argument action,
 * and a null command leaves the click doing nothing.
 */
package com.zalrotia.adcommon.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
