/*
 * Drives the customer list's row buttons for a membership card pack under Robolectric.
 * customerList signs in as owner, opens CustomerManagementActivity with the home menu's permission
 * extra and polls until the adapter reports three customers. openCardPack taps a row's card-pack
 * button and returns the pack fragment's list once a CardPackFragment sits in fl_container. One
 * test reads a seeded card's fields and closes the pack again; the other gives a card first and
 * then opens the pack to find it.
 */
package com.welroro.store.members;

import static com.welroro.store.members.Members.rows;
import static com.welroro.store.members.Members.tap;
import static com.welroro.store.members.Members.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.customer.management.CardPackFragment;
import com.welroro.store.activity.customer.management.CustomerManagementActivity;
import com.welroro.store.support.StoreTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Giving a membership card and a customer's card pack, from the customer list's rows. */
@RunWith(RobolectricTestRunner.class)
public class CardPackJobTest extends StoreTestBase {

    private static CustomerManagementActivity customerList() {
        signInAsOwner();
        CustomerManagementActivity screen = start(CustomerManagementActivity.class, Members.customerListFromHome());
        RecyclerView list = screen.findViewById(R.id.rv_customer_management);
        // Rows are picked by position later, so all three seeded customers must be in the adapter
        // before any test reads them.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return screen;
    }

    private static RecyclerView openCardPack(CustomerManagementActivity screen, View row) {
        tap(row.findViewById(R.id.btn_show_card_pack));
        // The test polls for a CardPackFragment in fl_container before reading the container, so a
        // tap that has not yet put the fragment in place cannot hand back null or another
        // fragment.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof CardPackFragment);
        Fragment pack = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        return pack.requireView().findViewById(R.id.rv_list);
    }

    @Test
    public void showsTheCardsNamesExpiryNumberStatusAndPicture() {
        CustomerManagementActivity screen = customerList();
        // Members.rows lays the list out first so that a view holder exists at position 2, the row
        // this test treats as member20001.
        View member20001 = rows(screen.findViewById(R.id.rv_customer_management)).get(2);
        RecyclerView cards = openCardPack(screen, member20001);
        waitUntil(() -> cards.getAdapter().getItemCount() > 0);

        List<View> rows = rows(cards);
        View tenUses = null;
        // The test does not rely on the order of the pack's rows and finds the card by its number
        // instead; if no row matches, tenUses stays null and the next text call fails the test.
        for (View row : rows) {
            if (text(row, R.id.tv_card_number).equals("卡编号:880000001")) tenUses = row;
        }
        assertEquals("卡名称:调理10次卡", text(tenUses, R.id.tv_card_name));
        assertEquals("到期时间:2029-03-01 23:59:59", text(tenUses, R.id.tv_card_time));
        assertEquals("使用中", text(tenUses, R.id.tv_card_status));
        ImageView picture = tenUses.findViewById(R.id.iv_card);
        // The picture can arrive after the row is bound, so the test waits for a drawable instead
        // of checking once.
        waitUntil(() -> picture.getDrawable() != null);

        Fragment pack = screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        tap(pack.requireView().findViewById(R.id.iv_back));
        // Back must both detach the fragment and leave fl_container with no child views, which
        // returns the screen to the plain list.
        waitUntil(() -> !pack.isAdded());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void givingACardPutsTheGiftCardIntoTheMembersPack() {
        CustomerManagementActivity screen = customerList();
        // Position 0 holds phone 13900000003, and the assertion below confirms this before the
        // card is given.
        View member20003 = rows(screen.findViewById(R.id.rv_customer_management)).get(0);
        assertEquals("13900000003", text(member20003, R.id.tv_customer_name));

        tap(member20003.findViewById(R.id.btn_give_card));
        // The pack is opened only after the give-card success toast, so it cannot load before the
        // gift exists.
        waitForToast("赠送会员卡成功！");

        RecyclerView cards = openCardPack(screen, member20003);
        // A count of exactly 1 shows that this member's pack holds the gift card and nothing else.
        waitUntil(() -> cards.getAdapter().getItemCount() == 1);
        View card = rows(cards).get(0);
        assertEquals("卡名称:新客体验卡", text(card, R.id.tv_card_name));
        assertEquals("未使用", text(card, R.id.tv_card_status));
        // A hidden rl_empty shows that the fragment left its empty state once the card arrived.
        assertEquals(View.GONE, screen.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                .requireView().findViewById(R.id.rl_empty).getVisibility());
    }
}
