/*
 * Builds a vertical list of clickable text rows from one of two data lists and reports which item
 * was tapped. Callers set the category type and the matching list, then call Run, which clears the
 * existing rows and inflates one row per item. Each row's click area carries its item as the tag,
 * and onClick hands that tag to the registered ContactsListClick. Changing the data has no visible
 * effect until Run is called again.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.ContactsCateAction;
import com.obtevik.dedhql.wy.Action.ContactsDepAtcion;
import com.obtevik.dedhql.wy.R;

import java.util.List;

public class ContactsListView extends LinearLayout implements View.OnClickListener {

    private ContactsListClick contactsListClick;
    private Context mContext;
    /**
     * Selects which list Run renders: 1 uses contactsCateActions and 2 uses contactsDepActions.
     * Any other value makes Run leave the current rows untouched, since neither branch runs.
     */
    private int CateType;
    private List<ContactsCateAction> contactsCateActions;
    private List<ContactsDepAtcion> contactsDepActions;

    public ContactsListView(Context context) {
        this(context, null);
    }

    public ContactsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;

    }

    public void setContactsListClick(ContactsListClick contactsListClick) {
        this.contactsListClick = contactsListClick;
    }

    /**
     * @param CateType
     * 1为分区  2为科室
     */
    public void setCateType(int CateType) {
        this.CateType = CateType;
    }


    public void setContactsCateActions(List<ContactsCateAction> contactsCateActions) {
        this.contactsCateActions = contactsCateActions;
    }

    public void setContactsDepActions(List<ContactsDepAtcion> contactsDepActions) {
        this.contactsDepActions = contactsDepActions;
    }

    /**
     * Both branches clear the existing rows first, so a null list yields an empty view rather than
     * stale rows. Only the list matching CateType is read, so the other may stay null.
     */
    public void Run() {
        if (CateType==1) {
            this.removeAllViews();
            if (contactsCateActions!=null) {
                for (ContactsCateAction c:contactsCateActions) {
                    // With attachToRoot false the inflated row gets layout params generated by
                    // this parent but is added only once, by the explicit addView below.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_recyclerview_item,this,false);
                    TextView textView = view.findViewById(R.id.recycler_view_home_item_text);
                    LinearLayout layout_click = view.findViewById(R.id.fregment_click);
                    textView.setText(c.getName());
                    layout_click.setTag(c);
                    layout_click.setOnClickListener(this);
                    this.addView(view);
                }
            }
        }
        if (CateType==2) {
            this.removeAllViews();
            if (contactsDepActions!=null) {
                for (ContactsDepAtcion c:contactsDepActions) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_recyclerview_item,this,false);
                    TextView textView = view.findViewById(R.id.recycler_view_home_item_text);
                    LinearLayout layout_click = view.findViewById(R.id.fregment_click);
                    textView.setText(c.getDepartmentName());
                    layout_click.setTag(c);
                    layout_click.setOnClickListener(this);
                    this.addView(view);
                }
            }
        }
    }

    /**
     * The tag is a ContactsCateAction or a ContactsDepAtcion, depending on CateType when Run built
     * the row, so the listener must check the type before casting. Taps are ignored when no
     * listener is registered.
     */
    @Override
    public void onClick(View v) {
        if (contactsListClick!=null) {
            contactsListClick.Click(v.getTag());
        }
    }

    public interface ContactsListClick {
        void Click(Object action);
    }
}
