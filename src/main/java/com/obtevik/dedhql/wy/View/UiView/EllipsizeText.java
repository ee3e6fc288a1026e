/*
 * A text view that sets end truncation in both constructors, after super, so text longer than its
 * line limit ends with an ellipsis whatever the XML attributes say.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Text that ends with "…" when it runs past its maxLines.
 */
public class EllipsizeText extends AppCompatTextView {

    public EllipsizeText(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
