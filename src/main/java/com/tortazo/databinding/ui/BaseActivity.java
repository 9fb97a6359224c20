/*
 * A base activity that inflates layout() as its content and then calls subclass hooks in a fixed
 * order. It applies window style first, then view models, then initOthers, then bindModel, and
 * finally runs an immediate binding pass. Window styling comes from marker interfaces that the
 * subclass implements. View models come from one ViewModelStore for each Application, held in a
 * static weak map, so every BaseActivity in the process gets the same instances.
 */
package com.tortazo.databinding.ui;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A page on a bound layout. onCreate inflates layout(), hands initAppViewModel a provider whose view
 * models live as long as the application (so pages share one scan), runs initOthers, then bindModel,
 * and executes the bindings.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * The weak keys let an Application's entry, and its store, be dropped once that Application is
     * no longer strongly reachable.
     */
    private static final Map<Application, ViewModelStore> APP_STORES = new WeakHashMap<>();

    protected ViewDataBinding binding;

    public abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle();
        // The layout is inflated after applyWindowStyle, so the flags and colours are already in
        // place when content is set.
        binding = DataBindingUtil.setContentView(this, layout());
        // View models come before initOthers and bindModel, so both hooks can use models made
        // here.
        initAppViewModel(appViewModelProvider(getApplication()));
        initOthers();
        bindModel();
        // Forces pending bindings to run now, so the first frame shows the bound values.
        binding.executePendingBindings();
    }

    static ViewModelProvider appViewModelProvider(Application application) {
        ViewModelStore store;
        // The lock makes get-then-put atomic, so two callers at the same time cannot create two
        // stores for one Application.
        synchronized (APP_STORES) {
            store = APP_STORES.get(application);
            if (store == null) {
                store = new ViewModelStore();
                APP_STORES.put(application, store);
            }
        }
        // A new provider is built on each call, but it reads the shared store, so the same class
        // gives the same instance across pages.
        return new ViewModelProvider(store, new ViewModelProvider.AndroidViewModelFactory(application));
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        // The current flags are read first and ORed into, so flags already set on the decor view
        // are kept.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (this instanceof FullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // StatusBarColor is checked after this, so a page that is both FullScreen and
            // StatusBarColor ends with its own colour instead of transparent.
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (this instanceof StatusBarColor) {
            window.setStatusBarColor(((StatusBarColor) this).statusBarColor());
        }
        if (this instanceof StatusBarTextColorBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Written once at the end, so both markers' flags take effect together.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    protected void initAppViewModel(ViewModelProvider provider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object model) {
        // binding is set only in onCreate, so this must not be called before then.
        binding.setVariable(variableId, model);
    }
}
