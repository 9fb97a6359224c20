/*
 * Empty class that declares no members and only carries the androidx data binding BindingBuildInfo
 * annotation.
 */
package com.pellaria.clean.nature;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
