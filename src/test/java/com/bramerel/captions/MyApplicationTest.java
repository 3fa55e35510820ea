/*
 * Checks what application start sets up. A new user gets 30 coins, SdkManager holds the
 * application as its context, and AuthSdk has its user url and the Kochava key as its app guid.
 * Coins persist across starts instead of being granted again.
 */
package com.bramerel.captions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.AuthSdk;
import app.billing.CoinManager;
import app.web.SdkManager;
import photo.caption.instant.R;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startGivesCoinsOnceAndSetsUpBothSdks() {
        MyApplication app = Fresh.app();
        assertEquals(30, CoinManager.getInstance().loadCoins());
        assertSame(app, SdkManager.getInstance().getContext());
        assertEquals("http://127.0.0.1:18080/auth/user", AuthSdk.getInstance().getUserUrl());
        assertEquals(app.getString(R.string.kochava_key), AuthSdk.getInstance().client.appGuid);

        // Spending 10 and starting again gives 30 - 10 = 20, showing the grant is not repeated.
        CoinManager.getInstance().spendCoins(10);
        Fresh.app();
        assertEquals(20, CoinManager.getInstance().loadCoins());
    }
}
