/*
 * Title-bar state exposed as observables for data binding: the title text, a tab bar visibility
 * that starts as View.GONE, a white-style flag that starts true, and a back-click command that
 * callers assign. onDestory runs the base cleanup first and then drops the command.
 */
package com.zalrotia.adcommon.base;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

public class TitleViewModel extends BaseViewModel {
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableInt tabar = new ObservableInt(View.GONE);
    public BindingCommand backClick;
    public ObservableBoolean isWhite = new ObservableBoolean(true);

    public TitleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (backClick != null) {
            // Releases the command so this model no longer holds it after being destroyed.
            backClick = null;
        }
    }
}
