package com.tencent.mm.ui.gchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import com.tencent.mm.ui.gchat.databinding.ItemSimpleChatMessageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt package holds the tree's layouts and ids under the numbers its R files give them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void bindingInflatesItsLayoutAndFindsViewsByTheFixedIds() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ItemSimpleChatMessageBinding binding = ItemSimpleChatMessageBinding.inflate(LayoutInflater.from(context));

        assertEquals("item_simple_chat_message", context.getResources().getResourceEntryName(0x7f0b013a));
        assertEquals(0x7f080396, binding.ivChatMessageAvatar.getId());
        assertSame(binding.tvChatMessageName, binding.getRoot().findViewById(R.id.tv_chat_message_name));
    }
}
