package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.b.w.mob.ui.musictimer.MusicTimerActivity;
import com.b.w.mobile.ui.flop.FlopActivity;
import com.bml.common.fridge.Fridge;
import com.tencent.mm.ui.core.dialog.OnRewardListener;
import com.tencent.mm.ui.core.wallet.WalletActivity;
import com.tencent.mm.ui.core.wallet.WalletActivityV2;
import com.tencent.mm.ui.core.wallet.WalletAdditional;
import com.tencent.mm.ui.core.wallet.WalletConfigData;
import com.tencent.mm.ui.core.wallet.WalletItemData;
import com.tencent.mm.ui.crossword.CrosswordFragment;
import com.tencent.mm.ui.crossword.CrosswordView;
import com.tencent.mm.ui.gchat.simple.SimpleChatFragment;
import com.tencent.mm.ui.pwheel.PrizeWheelFragment;
import com.tencent.mm.ui.qa.QAFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * The feature screens, each started the way the app starts it (intent and extras of its caller) or hosted the way
 * MainActivity hosts its tab pages, checked by what they show.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturePagesTest {
    @Test
    public void finishPageShowsResultAndFeatureCards() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // As CleanFinishNavigator.startCleanFinishForContext sends it for VirusActivity's result.
        Intent intent = new Intent(app.getPackageName() + ".clean_finish").putExtra("prePage", 1600)
                .putExtra("transactionType", 1601).putExtra("referAction", 8899)
                .putExtra("extra_result_size", "100").putExtra("extra_result_unit", "")
                .putExtra("extra_result_right_tips", "").putExtra("extra_result_desc_tips", "手机健康分")
                .putExtra("extra_result_title_tips", "安全").putExtra("extra_result_finish_tips", "手机当前无风险")
                .putExtra("extra_result_isdealed", false).putExtra("extra_result_is_WALLPAPER", false)
                .putExtra("extra_finish_start_x", -1).putExtra("extra_finish_start_y", -1)
                .putExtra("extra_finish_start_radius", -1f).putExtra("extra_finish_top_y", 0);
        String target = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity page = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), intent).setup().get();
        idle(1000);
        assertTrue(AppStart.texts(page.getWindow().getDecorView()).containsAll(Arrays.asList("100", "手机健康分", "安全", "手机当前无风险")));
        // FinishFunctionFragment's four recommended features, each a card with its button.
        ViewGroup cards = (ViewGroup) ((ViewGroup) page.findViewById(R.id.firstFrame)).getChildAt(0);
        assertEquals(4, cards.getChildCount());
        assertTrue(((TextView) cards.getChildAt(3).findViewById(R.id.finish_function_btn)).length() > 0);
        // Each button keeps its own colour: the first card's stays blue after the others are coloured.
        assertEquals(0xFF2B7BF7, ((GradientDrawable) cards.getChildAt(0).findViewById(R.id.finish_function_btn).getBackground())
                .getColor().getDefaultColor());
    }

    @Test
    public void prizeWheelSpinLowersTheCount() throws Exception {
        Fragment wheel = host(new PrizeWheelFragment());
        TextView times = wheel.requireView().findViewById(R.id.tv_pwheel_times_text);
        assertEquals("今日剩余30次", times.getText().toString());
        wheel.requireView().findViewById(R.id.cl_pwheel_start).performClick();
        View result = wheel.requireView().findViewById(R.id.lottie_pwheel_result);
        AppStart.waitFor(() -> result.getVisibility() == View.VISIBLE, 10);
        // Robolectric reports the window as GONE, so showing the view does not make its drawable visible as on a
        // device; that is done here, and the result animation then runs.
        ((ImageView) result).getDrawable().setVisible(true, false);
        AppStart.waitFor(() -> !"今日剩余30次".contentEquals(times.getText()), 10);
        assertEquals("今日剩余29次", times.getText().toString());
    }

    @Test
    public void crosswordRefusesAWrongWord() throws Exception {
        Fragment crossword = host(new CrosswordFragment());
        CrosswordView grid = crossword.requireView().findViewById(R.id.crossword_view);
        RecyclerView options = crossword.requireView().findViewById(R.id.rv_crossword_options);
        AppStart.waitFor(() -> options.getChildCount() > 1, 10);
        // The first idiom pair of crossword.db crosses at 心, the letter the grid leaves open.
        assertEquals(Arrays.asList("三", "二", "意", "一", "", "一", "意"), AppStart.texts(grid));
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = options.getChildAt(i).findViewById(R.id.tv_crossword_option);
            if (!grid.getKeyWord().contentEquals(option.getText())) {
                options.getChildAt(i).performClick();
                break;
            }
        }
        idle(500);
        assertNull(crossword.getChildFragmentManager().findFragmentByTag("CommonRPDialog"));
        assertEquals("", ((TextView) grid.findViewById(R.id.crossword_key)).getText().toString());
    }

    @Test
    public void crosswordCoinOpensTheRedPacketDialogWithItsPartsApart() throws Exception {
        Fragment crossword = host(new CrosswordFragment());
        crossword.requireView().findViewById(R.id.lottie_crossword_coin).performClick();
        idle(1000);
        View dialog = crossword.getChildFragmentManager().findFragmentByTag("CommonRPDialog").requireView();
        View[] parts = {dialog.findViewById(R.id.btn_common_progress_rp_open), dialog.findViewById(R.id.progress_common_progress_rp_bottom),
                dialog.findViewById(R.id.tv_common_progress_rp_bottom_progress), dialog.findViewById(R.id.tv_common_progress_rp_bottom_text),
                dialog.findViewById(R.id.btn_common_progress_rp_bottom)};
        Rect[] places = new Rect[parts.length];
        for (int i = 0; i < parts.length; i++) {
            places[i] = new Rect();
            assertTrue(parts[i].getGlobalVisibleRect(places[i]));
            for (int j = 0; j < i; j++) {
                assertFalse(Rect.intersects(places[i], places[j]));
            }
        }
        assertEquals("看视频领红包", ((TextView) parts[4]).getText().toString());
    }

    @Test
    public void qaShowsTheFirstQuestionWithItsAnswers() throws Exception {
        Fragment qa = host(new QAFragment());
        TextView question = qa.requireView().findViewById(R.id.tv_question);
        AppStart.waitFor(() -> question.length() > 0, 10);
        assertEquals("一年有几个月？", question.getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("12个月", "10个月")), new HashSet<>(Arrays.asList(
                ((TextView) qa.requireView().findViewById(R.id.btn_answer_0)).getText().toString(),
                ((TextView) qa.requireView().findViewById(R.id.btn_answer_1)).getText().toString())));
    }

    @Test
    public void groupChatFromTheChatListShowsTheGroupMessages() throws Exception {
        Fragment list = host(new SimpleChatFragment());
        RecyclerView chats = list.requireView().findViewById(R.id.rv_gchat);
        chats.getChildAt(0).performClick();
        Intent open = shadowOf(list.requireActivity()).getNextStartedActivity();
        Activity chat = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        AppStart.waitFor(() -> AppStart.texts(chat.getWindow().getDecorView()).contains("欢迎大家进群，每天都有红包！"), 10);
        assertTrue(AppStart.texts(chat.getWindow().getDecorView()).contains("欢迎大家进群，每天都有红包！"));
    }

    @Test
    public void groupChatLeftOnARedPacketGoesOnOnceItIsClaimed() throws Exception {
        // Message 4 of the bundled chat is a red packet; the chat was left there.
        Fridge.get().putInt("key_group_chat_history_id", 4);
        Fragment list = host(new SimpleChatFragment());
        ((RecyclerView) list.requireView().findViewById(R.id.rv_gchat)).getChildAt(0).performClick();
        Intent open = shadowOf(list.requireActivity()).getNextStartedActivity();
        Activity chat = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        RecyclerView rows = chat.findViewById(R.id.rv_chat);
        AppStart.waitFor(() -> rows.getAdapter().getItemCount() == 4, 10);
        rows.scrollToPosition(0);
        idle(100);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_chat_message_reward).performClick();
        // As the red-packet dialog reports its reward.
        ((OnRewardListener) chat).onReward();
        assertTrue(AppStart.waitFor(() -> AppStart.texts(chat.getWindow().getDecorView()).contains("抢到了，谢谢群主"), 10));
    }

    @Test
    public void flopTurnsTheCardAndSpendsOneTry() throws Exception {
        Activity flop = Robolectric.buildActivity(FlopActivity.class).setup().get();
        idle(500);
        RecyclerView cards = flop.findViewById(R.id.recyclerView);
        cards.getChildAt(0).performClick();
        idle(1000);
        assertEquals("红包", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_flop_card)).getText().toString());
        assertEquals("29", ((TextView) flop.findViewById(R.id.remainingTimesView)).getText().toString());
    }

    @Test
    public void musicTimerListOpensWithItsTitle() {
        Activity timer = Robolectric.buildActivity(MusicTimerActivity.class).setup().get();
        idle(500);
        assertTrue(AppStart.texts(timer.getWindow().getDecorView()).contains("轻音乐"));
    }

    @Test
    public void walletShowsBalanceAndWithdrawNotices() {
        // As LuckyDrawSuccessDialog opens it.
        Activity wallet = Robolectric.buildActivity(WalletActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivityV2.class)).setup().get();
        idle(1000);
        assertEquals("0.0", ((TextView) wallet.findViewById(R.id.tv_wallet_v2_cash)).getText().toString());
        assertTrue(AppStart.texts(wallet.findViewById(R.id.marquee_wallet_v2_withdraw_notification)).get(0).startsWith("用户01 "));
    }

    @Test
    public void walletPageListsItsItemsByCost() {
        // As WalletUtils.showWalletDialog opens it with the server's payment policy.
        WalletAdditional additional = new WalletAdditional("a", 0, 0, 0, 0, true);
        WalletConfigData config = new WalletConfigData(5000, Arrays.asList(new WalletItemData(15000, 1, additional),
                new WalletItemData(3000, 1, additional)), "");
        Activity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WalletActivity.class).putExtra("walletConfigData", config)).setup().get();
        idle(1000);
        RecyclerView list = wallet.findViewById(R.id.rv_wallet_withdraw_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("0.3元", "3000金币"), AppStart.texts(list.getChildAt(0)).subList(0, 2));
    }

    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(500);
        return fragment;
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
