/*
 * A string callback with no signing: it shows a load-failed tip after the parent's error handling
 * and leaves success to subclasses.
 */
package com.obtevik.dedhql.wy.Common.OkGo;

import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.Constants;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public abstract class NormalCallback extends StringCallback {
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Comm.Tip(Constants.ApplicationContenxt, "加载失败");
    }
}
