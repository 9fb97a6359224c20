/*
 * A base fragment that inflates layout() and calls its hooks in a fixed order: view models,
 * initOthers, bindModel, then an immediate binding pass. It returns the bound root as the
 * fragment's view. On every resume it sets or clears the light status bar flag to match its
 * marker, so each shown page decides the icon colour.
 */
package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * A fragment on a bound layout, built in the same order as BaseActivity; its view models live as
 * long as the fragment.
 */
public abstract class BaseFragment extends Fragment {
    protected ViewDataBinding binding;

    public abstract int layout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies the layout params, while attachToRoot false leaves adding the
        // view to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, layout(), container, false);
        // The provider is scoped to this fragment, so its view models are not shared with the
        // activity's application-wide store.
        initFragmentViewModel(new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())));
        initOthers();
        bindModel();
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /** The shown page sets the status bar's icon colour from its StatusBarTextColorBlack marker. */
    @Override
    public void onResume() {
        super.onResume();
        View decor = requireActivity().getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The flag is also cleared when the marker is absent, so moving from a black-text page to
        // a plain one brings the light icons back.
        decor.setSystemUiVisibility(this instanceof StatusBarTextColorBlack
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected void initFragmentViewModel(ViewModelProvider provider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object model) {
        binding.setVariable(variableId, model);
    }
}
