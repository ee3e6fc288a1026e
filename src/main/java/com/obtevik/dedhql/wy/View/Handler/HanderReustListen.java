/*
 * Callback contract handing an implementer an untyped object plus an integer type code.
 */
package com.obtevik.dedhql.wy.View.Handler;

public interface HanderReustListen {
    void hander(Object action, int Type);
}
