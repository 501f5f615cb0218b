package de.brilavia.itf.itfapplication.ui.base;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseLoadingListFragment extends BaseFragment {

    @Override
    public void onHideProgress() {
        // Skips UI work when there is no view, for example after it has been destroyed.
        if (getView() != null) {
            getLoadingContainer().onHideProgress();
            getRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowProgress() {
        // Unlike the other two methods, this does not check getView(), so call it only while the
        // view exists.
        getLoadingContainer().onShowProgress();
        getRecyclerView().setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(@StringRes int resMessage, @Nullable Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }

        // The stack trace is still printed, but no error is shown on a fragment that is being
        // removed.
        if (isRemoving()) return;

        if (getView() != null) {
            getLoadingContainer().showErrorMessage(resMessage);
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    @NotNull
    protected abstract LoadingContainerView getLoadingContainer();

    @NotNull
    protected abstract RecyclerView getRecyclerView();

    @NotNull
    protected abstract View getFrameParent();
}
