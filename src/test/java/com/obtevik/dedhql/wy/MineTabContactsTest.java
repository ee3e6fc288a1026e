/*
 * Drives the Mine tab's profile and contacts screens under Robolectric. Each test signs in, walks
 * from screen to screen with open, next and book, and asserts on the texts each screen shows. The
 * list test registers PhoneBook for the contacts authority so the contacts screen can read one
 * device entry. The save test checks that a contact saved into a chosen category then shows under
 * recent contacts and in that category, while another category keeps its own member.
 */
package com.obtevik.dedhql.wy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsItemActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsListActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsSelectCateActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Info.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's profile and contacts screens. */
public class MineTabContactsTest extends MineTabScreens {

    @Test
    public void avatarOpensTheSignedInUsersProfile() {
        // Signs in as a different account from openContacts, so every field asserted below belongs
        // to that account: name, the selected male icon, department and its ID, role, user code,
        // office phone and email.
        MainActivity main = mine("13800000002");
        click(main, R.id.top_user_avatar);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("李工", text(info, R.id.user_info_name));
        assertTrue(info.findViewById(R.id.use_sex_man_img).isSelected());
        assertEquals("工程部", text(info, R.id.use_comp_name));
        assertEquals("部门ID:2", text(info, R.id.use_comp_text));
        assertEquals("维修工", text(info, R.id.use_role_name));
        assertEquals("WY002", text(info, R.id.use_user_code));
        assertEquals("0755-0000002", text(info, R.id.use_tel_name));
        assertEquals("li@wy.example", text(info, R.id.use_email));
    }

    @Test
    public void contactsListCategoriesDepartmentsAndPhoneContactsAndSearch() {
        // PhoneBook has to be registered before openContacts runs, so the contacts screen can read
        // the device address book; its one number is what the next assertion expects.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        UserContactsActivity contacts = openContacts();
        assertTrue(shows(contacts, "13900000999"));
        tap(contacts, "通讯录分类");
        // book waits for the category list to finish loading, so the row checks do not run against
        // an empty list.
        UserContactsListActivity book = book(contacts, "物业服务");
        assertTrue(shows(book, "物业前台") && shows(book, "保安队长"));
        click(book, R.id.search_layout_01);
        type(book, R.id.search_input, "保安");
        // The filter may apply some time after the text is typed, so the test waits for the
        // non-matching entry to drop out before it checks that the matching one stays.
        waitFor(() -> !shows(book, "物业前台"));
        assertTrue(shows(book, "保安队长"));
        // The contacts screen is still open under the list screens, so its department tab can be
        // tapped directly; the staff list must leave out the entry marked as having left.
        tap(contacts, "部门");
        UserContactsListActivity staff = book(contacts, "工程部");
        assertTrue(shows(staff, "李工") && !shows(staff, "赵离职"));
    }

    @Test
    public void contactIsDialledAndSavedIntoAChosenCategory() {
        UserContactsActivity contacts = openContacts();
        tap(contacts, "部门");
        UserContactsListActivity staff = open(contacts, "工程部", UserContactsListActivity.class);
        UserContactsItemActivity item = open(staff, "李工", UserContactsItemActivity.class);
        assertEquals("0755-0000002", text(item, R.id.contacts_item_phone));
        // Dialling is checked through the started intent rather than a call: ACTION_DIAL with a
        // tel: URI built from the shown number.
        tap(item, "拨打电话");
        Intent dial = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-0000002", dial.getDataString());
        // The category picker hands its choice back to the item screen through giveBack, and the
        // save toast confirms the save.
        UserContactsSelectCateActivity cate = open(item, "保存到通讯录", UserContactsSelectCateActivity.class);
        tap(cate, "维修单位");
        giveBack(cate, item);
        waitForToast("保存成功");

        // After the save the contact shows under recent contacts and in the category it went into,
        // and the other category still lists its own member.
        assertTrue(shows(open(contacts, "最近联系人", UserContactsListActivity.class), "李工"));
        tap(contacts, "通讯录分类");
        assertTrue(shows(book(contacts, "维修单位"), "李工"));
        assertTrue(shows(book(contacts, "物业服务"), "保安队长"));
    }

    /** The phone's own address book, with one entry. */
    public static class PhoneBook extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection, arguments and sort, and builds the cursor with whatever
         * columns were asked for. The single row holds a name and then a number, so the projection
         * must have exactly two columns, name first; any other column count makes addRow throw.
         */
        public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{"Anna", "13900000999"});
            return c;
        }
        public String getType(Uri u) { return null; }
        /**
         * Writes change nothing: insert returns null and delete and update report zero rows.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Opens the named group's list from the contacts screen and waits for its loading tip to
     * close, so callers can assert on rows straight away.
     */
    private UserContactsListActivity book(UserContactsActivity contacts, String group) {
        UserContactsListActivity list = open(contacts, group, UserContactsListActivity.class);
        loaded(list);
        return list;
    }

    /**
     * The contacts tests always sign in as the first account and open contacts from the Mine tab's
     * 联系人 entry.
     */
    private UserContactsActivity openContacts() {
        return open(mine("13800000001"), "联系人", UserContactsActivity.class);
    }
}
