package com.obtevik.dedhql.wy;

import android.app.Activity;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsListActivity;

import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Mine tab tests (a tall screen, so whole lists are laid out). */
@Config(qualifiers = "h1200dp")
public abstract class MineTabScreens extends AppTest {

    /** Signs in and opens the Mine tab. */
    MainActivity mine(String phone) {
        MainActivity main = signIn(phone, "123456");
        tap(main, "我的");
        return main;
    }

    /** Taps the shown text and returns the screen it opens. */
    <T extends Activity> T open(Activity from, String text, Class<T> type) {
        tap(from, text);
        return next(from, type);
    }

    /** Picks a person through the contacts screens that the given screen opened (SecxType 1). */
    void pickPerson(Activity from, String department, String person) {
        UserContactsActivity contacts = next(from, UserContactsActivity.class);
        UserContactsListActivity list = open(contacts, department, UserContactsListActivity.class);
        tap(list, person);
        waitFor(() -> list.isFinishing() && contacts.isFinishing());
    }

    /** Forgets the services started so far (sign-in starts the track upload, which skips while off duty). */
    void startedServices() {
        while (shadowOf(app).getNextStartedService() != null) ;
    }

    /** Waits until the screen's loading tip is gone. */
    static void loaded(Activity a) {
        waitFor(() -> a.findViewById(R.id.dialog_text) == null);
    }
}
