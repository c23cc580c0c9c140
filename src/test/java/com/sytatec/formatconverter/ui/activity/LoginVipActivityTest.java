/*
 * Drives the login and membership screens end to end under Robolectric against a local user
 * server. Each test opens a route the way the app does, fills or taps views by their position in
 * the layout, and waits on the login and member state kept by SpUtil. The server is started before
 * each test, and an already bound port is tolerated. The payment flag is reset after each test.
 * Within one test, login state carries from call to call, so the wrong-password case empties the
 * cookie first.
 */
package com.sytatec.formatconverter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.testing.Await;
import com.sytatec.formatconverter.util.RouterUtil;
import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.BindException;
import java.util.concurrent.atomic.AtomicInteger;

import stand.pay.Paid;
import stand.server.UserServer;

@RunWith(RobolectricTestRunner.class)
public class LoginVipActivityTest {

    /**
     * Runs before every test, so start is called many times; only the first call in a JVM binds,
     * and later calls fail with a BindException that is swallowed.
     */
    @Before
    public void startServer() throws Exception {
        try {
            UserServer.start();
        } catch (BindException alreadyRunning) {
            // started by an earlier test of this JVM
        }
    }

    /**
     * Resets the payment flag after every test, so a test that sets it true cannot make a later
     * purchase come out paid.
     */
    @After
    public void unpaid() {
        Paid.set(false);
    }

    /** Opens the route as the app does and returns the screen's own layout. */
    private static ViewGroup open(String path, Class<? extends Activity> screen, Activity[] holder) {
        // The router returns no screen; it only asks the application to start an activity. The
        // test reads that intent back from the shadow application and builds the activity itself,
        // with setup running create, start and resume.
        RouterUtil.navigate(path);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // holder lets callers reach the activity as well, since the return value is the layout; it
        // needs at least one slot.
        holder[0] = Robolectric.buildActivity(screen, intent).setup().get();
        // The first child of content_ll is the layout the callers index into; any other nesting
        // fails this cast or hands back the wrong view.
        return (ViewGroup) ((ViewGroup) holder[0].findViewById(R.id.content_ll)).getChildAt(0);
    }

    /**
     * Fills the form by position: child 1 takes the phone, child 2 the password, and child 3
     * submits. The answer can arrive later, so callers wait on SpUtil themselves and use the
     * returned activity to check whether it finished.
     */
    private static Activity login(String phone, String password) {
        Activity[] login = new Activity[1];
        ViewGroup form = open("/shimu/LoginActivity", LoginActivity.class, login);
        ((EditText) form.getChildAt(1)).setText(phone);
        ((EditText) form.getChildAt(2)).setText(password);
        form.getChildAt(3).performClick();
        return login[0];
    }

    @Test
    public void logsInThroughTheScreen() throws Exception {
        Activity screen = login("13800000001", "secret");
        // Login answers asynchronously, so the test waits for the stored flag. The screen
        // finishing and TRUE on the login bus key show that the success path ran to its end.
        Await.until(SpUtil::isLogin);
        assertTrue(SpUtil.isLogin());
        assertTrue(screen.isFinishing());
        assertEquals(Boolean.TRUE, LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).getValue());
    }

    @Test
    public void emptyFieldMakesNoCallAndWrongPasswordIsRefused() throws Exception {
        // An empty password must be refused before any request is made. The sleep and the looper
        // idle give any stray call time to show a toast too, so a count of exactly one toast shows
        // that the form check alone answered.
        login("13800000002", "");
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // A first login with this number succeeds. Emptying the cookie then makes SpUtil.isLogin
        // read false again, so the later assertFalse really concerns the wrong-password attempt.
        login("13800000002", "right");
        Await.until(SpUtil::isLogin);
        SpUtil.put(AppConfig.cooike, "");
        Activity screen = login("13800000002", "wrong");
        // The refusal comes back as a toast. After it the user is still logged out and the login
        // screen stays open.
        Await.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtil.isLogin());
        assertFalse(screen.isFinishing());
    }

    /**
     * Logs in with password secret, opens the membership screen, picks the plan by its index among
     * three cards and taps pay at child 3. It then asks the server for the user and returns the
     * level. level starts at 0 and is read only once it changes, so a reported level of 0 would
     * never end the wait.
     */
    private static int buy(String phone, int plan) throws Exception {
        login(phone, "secret");
        Await.until(SpUtil::isLogin);
        ViewGroup vip = (ViewGroup) open("/shimu/VipActivity", VipActivity.class, new Activity[1]).getChildAt(0);
        // The plan cards are the first child of the layout's child 1, and each card's child 0 is
        // its name.
        ViewGroup cards = (ViewGroup) ((ViewGroup) vip.getChildAt(1)).getChildAt(0);
        cards.getChildAt(plan).performClick();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 3; i++) {
            TextView name = (TextView) ((ViewGroup) cards.getChildAt(i)).getChildAt(0);
            // Only the chosen card's name is black (0xFF000000); the others are grey (0xFF808080).
            // For plan 1, card 1 is black and cards 0 and 2 are grey.
            assertEquals(i == plan ? 0xFF000000 : 0xFF808080, name.getCurrentTextColor());
        }
        vip.getChildAt(3).performClick();
        AtomicInteger level = new AtomicInteger();
        // Payment ends either with the toast the unpaid test expects or with the member flag set.
        // Whichever comes first lets the level query run.
        Await.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()) || SpUtil.isVip());
        UserUtil.getUserInfoCallBack(user -> level.set(user.getUserLevel()));
        Await.until(() -> level.get() != 0);
        return level.get();
    }

    @Test
    public void unpaidPlanLeavesANonMember() throws Exception {
        // An unpaid plan 1 leaves the server's level at 1 and the member flag unset.
        assertEquals(1, buy("13800000003", 1));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtil.isVip());
    }

    @Test
    public void paidPlanMakesAMemberTheServerReports() throws Exception {
        // With payment set to succeed, plan 2 takes the server's level to 4, sets the member flag
        // and posts TRUE on the payment-success bus key.
        Paid.set(true);
        assertEquals(4, buy("13800000004", 2));
        assertTrue(SpUtil.isVip());
        assertEquals(Boolean.TRUE, LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).getValue());
    }
}
