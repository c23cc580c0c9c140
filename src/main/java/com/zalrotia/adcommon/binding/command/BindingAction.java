/*
 * A no-argument action run when a bound command fires.
 */
package com.zalrotia.adcommon.binding.command;

public interface BindingAction {
    void call();
}
