/*
 * Base of HomeScreenFragment that ties Hilt injection into the fragment lifecycle. Both onAttach
 * overloads call super first, then build a component-aware ContextWrapper once and run inject
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out wrapped contexts
 * so that views and lookups reach the fragment's component.
 */
package de.brilavia.itf.itfapplication.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.brilavia.itf.itfapplication.ui.base.BaseFragment;

public abstract class Hilt_HomeScreenFragment extends BaseFragment {

    private ContextWrapper contextWrapper;

    private boolean contextFixDisabled;

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix flag was read as disabled; in that case a
        // wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    private boolean injected = false;
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built only on the first call, so contextFixDisabled stays false until
            // then. super.getContext() must already be set, which onAttach ensures by calling
            // super first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload does not inject
            // twice. The casts assume this object is a HomeScreenFragment.
            injected = true;
            ((HomeScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectHomeScreenFragment(UnsafeCasts.<HomeScreenFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this same activity, or checkState fails with the message below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }else{
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
