/*
 * An action given the value a bound command fires with.
 */
package com.zalrotia.adcommon.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
