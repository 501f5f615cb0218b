/*
 * Hilt entry point installed in FragmentComponent. inject in Hilt_HomeScreenFragment casts the
 * component to this interface and calls injectHomeScreenFragment on the fragment.
 */
package de.brilavia.itf.itfapplication.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeScreenFragment.class)
@GeneratedEntryPoint
public interface HomeScreenFragment_GeneratedInjector {
    void injectHomeScreenFragment(HomeScreenFragment fragment);
}
