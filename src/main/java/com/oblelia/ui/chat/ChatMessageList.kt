/*
 * Renders the paged chat message list. Until the first refresh finishes it shows only a delayed
 * placeholder. After that it reads the loaded snapshot to find the latest, human, non-bot and bot
 * messages. From these, under gating flags, it builds footer composables: banners, command or
 * dynamic follow-ups, a remix entry, resend or suggested replies. It also works out the initial
 * scroll position and launches effects that scroll to the last non-bot message and report changes
 * to the latest message's state, then passes everything to ChatMessageListContent.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.isBotMessage
import com.oblelia.data.repository.isHuman
import com.oblelia.data.repository.isIncomplete
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.components.video.VideoPlayerUiState
import com.oblelia.gating.PoeGating
import com.oblelia.gating.PoeGatingRoot
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.subscription.getValue
import com.oblelia.ui.subscription.setValue
import okio.internal.AYm.hyFTCxHCXk
import util.CacheUtils

@Composable
internal fun ChatMessages(
    chatHeader: @Composable () -> Unit,
    chatFooter: @Composable () -> Unit,
    lazyPagingItems: LazyPagingItems<MessageModel>,
    selectedMessages: Set<MessageModel>,
    selectionState: ChatMessageState,
    onChatEvent: Function1<ChatEvent, Unit>,
    pelviVelStateProvider: Function0<PelviVelState>,
    limitMessageBanner: @Composable () -> Unit,
    chatBreakBanner: @Composable () -> Unit,
    botHasSuggestedRepliesProvider: Function0<Boolean>,
    videoPlayerUiStateProvider: Function0<VideoPlayerUiState>,
    onAttachExistingAttachment: (Any) -> Unit,
    onRemixClick: (String, List<Attachment>) -> Unit,
) {
  // Remembered latch: once content has been shown, later refresh Loading states no longer bring
  // back the placeholder.
  var loaded by remember {
    ObjectHolder(false)
  }

  if (!loaded && lazyPagingItems.loadState.refresh is LoadState.Loading) {
    // The placeholder goes through DelayedContent with a 300 ms delay, and the early return keeps
    // the list from composing on this pass.
    CacheUtils.DelayedContent(delayMillis = 300L, content = ChatComposables2.ChatTopBarContent)
    return
  }

  loaded = true

  val isSelecting = selectionState.isSelecting()

  // Snapshot slots can be null placeholders, hence the safe calls below; a null slot matches none
  // of the human, bot or non-bot filters, because null is never equal to true or false.
  val loadedItems = lazyPagingItems.itemSnapshotList

  // The last slot, which may itself be a null placeholder, leaving no follow-up content.
  val latestMessage = loadedItems.lastOrNull()
  val lastHumanMessage = loadedItems.lastOrNull { it?.isHuman() == true }
  val lastNonBotMessage = loadedItems.lastOrNull { it?.isBotMessage() == false }
  val lastBotMessage = loadedItems.lastOrNull { it?.isBotMessage() == true }

  val botSenderInfo: SenderBotInfoModel? = lastBotMessage?.bot

  // The sender info of the last bot message takes precedence; pelviVelState decides only when
  // there is no bot message or its bot is null.
  val canResend = botSenderInfo?.canResend ?: pelviVelStateProvider().canResend

  // Keyed on both inputs, so the provider is rebuilt when the last bot sender changes.
  val canRemixProvider = remember(botSenderInfo, pelviVelStateProvider) {
    RemixAvailabilityProvider(botSenderInfo, pelviVelStateProvider)
  }

  val botNickname = pelviVelStateProvider().displayName

  val gating: PoeGating = PoeGatingRoot.current()

  // No follow-up content while nothing is loaded, the latest message is still coming in, or
  // messages are being selected.
  val raw = if (latestMessage == null || latestMessage.isIncomplete() || isSelecting) {
    emptyList<@Composable () -> Unit>()
  } else {
      buildList<@Composable () -> Unit> {
        // Items appear in the order they are added, so the limit banner always comes first when it
        // is present.
        if (latestMessage.isBotMessage() || latestMessage.isChatBreak()) {
          add { limitMessageBanner() }
        }

        if (latestMessage.isBotMessage()) {
          val latestBot = latestMessage.bot
          // The handle is used only when it differs from the current bot's display name; for
          // example, handle "X" with display name "Y" yields "X", while a missing bot or a
          // matching handle yields the fallback value.
          val mentionName = if (latestBot == null || latestBot.handle == botNickname) {
            hyFTCxHCXk.FOxUkzYdOymL
          } else {
            latestBot.handle
          }

          // These two gates are independent, so neither, either or both of the following items can
          // be added.
          if (!gating.enableCommandFollowups) {
            add {
              LatestMessageComposable(
                        latestMessage = latestMessage,
                        onChatEvent = onChatEvent,
                    )()
            }
          }

          if (gating.enableDynamicMessages) {
            add {
              LatestMessageContentWrapper(
                        latestMessage = latestMessage,
                        onChatEvent = onChatEvent,
                    )()
            }
          }

          val canRemix = canRemixProvider()

          var showBotIntro = false

          // Remix needs the provider's approval, a human message to reuse, a last non-bot item
          // that is not a chat break, and V2 follow-ups turned off.
          if (canRemix &&
            lastHumanMessage != null &&
            lastNonBotMessage != null &&
            !lastNonBotMessage.isChatBreak() &&
            latestMessage.isBotMessage() &&
            !latestMessage.isIncomplete() &&
            !gating.enableDynamicMessageFollowupV2
          ) {
            var taggedHandle = latestMessage.bot?.handle ?: hyFTCxHCXk.FOxUkzYdOymL
            if (taggedHandle == botNickname) {
              taggedHandle = hyFTCxHCXk.FOxUkzYdOymL
            }

            // The reused text comes from the last human message; for example, tagged handle "X"
            // and cleaned text "hi" give "@X hi", and with an empty handle the text stays as "hi".
            val scrubbedText = CacheUtils.cleanMessageText(lastHumanMessage.text)

            val prefixed = if (taggedHandle.isNotEmpty()) {
                  "@$taggedHandle $scrubbedText"
                } else {
                  scrubbedText
                }

            add {
              RemixContentLambda(
                        latestMessage = latestMessage,
                        remixText = prefixed,
                        onRemixClick = onRemixClick,
                    )(currentComposer, 0)
            }

            // Marks that remix was added, so the fallback branch below does not also add
            // ChatMessageListContent2.
            showBotIntro = true
          }

          // Resending the last message wins over the suggested replies; the replies appear only
          // when neither remix nor resend was added.
          if (canResend && lastNonBotMessage?.isHuman() == true && !gating.enableDynamicMessageFollowupV2) {
            // These values are read here, outside the lambda, so the added item uses them as they
            // were when the list was built.
            val isBotMessage = latestMessage.isBotMessage()
            val botSender = latestMessage.bot
            add {
              SuggestedRepliesContent(
                        latestMessageSenderInfo = botSender,
                        latestNonBotMessage = lastNonBotMessage,
                        onChatEvent = onChatEvent,
                        isLatestBotMessage = isBotMessage,
                    )()
            }
          } else if (!showBotIntro && !gating.enableDynamicMessageFollowupV2) {
            add {
              ChatMessageListContent2(
                        latestMessage = latestMessage,
                        mentionedBotName = mentionName,
                        onChatEvent = onChatEvent,
                        changed = 0,
                        changed1 = 0,
                        botHasSuggestedRepliesProvider = botHasSuggestedRepliesProvider,
                    )(currentComposer, 0)
            }
          }
        }

        // The chat break banner is added last, after any bot follow-ups.
        if (latestMessage.isChatBreak()) {
          add { chatBreakBanner() }
        }
      }
    }

  val latestHumanMessageComposable = raw.toList()

  // This is -1 when no loaded item is a non-bot message; the target then falls back to the last
  // index, which is also -1 for an empty snapshot.
  val lastNonBotIndex = loadedItems.indexOfLast { it?.isBotMessage() == false }

  val targetIdx = if (lastNonBotIndex == -1) loadedItems.lastIndex else lastNonBotIndex

  val loadStates = listOf(lazyPagingItems.loadState.refresh, lazyPagingItems.loadState.prepend)

  val hasError = loadStates.any { it is LoadState.Error }

  // && binds tighter than ||, so an unfinished prepend shows loading even when there is an error;
  // for example, a refresh error with prepend not at its end still gives true.
  val hasMoreToLoad = !hasError && loadStates.any { it is LoadState.Loading } ||
    !lazyPagingItems.loadState.prepend.endOfPaginationReached

  // True when loading is still expected but no item has arrived yet; the loading row is then drawn
  // as a separate item.
  val isEmptyWhileLoading = hasMoreToLoad && loadedItems.isEmpty()

  // Passed on to ChatMessageListContent, which can update it; its value at this point affects the
  // leading offset in initialIndex.
  val headerShown = remember {
    ObjectHolder(false)
  }

  // Leading status row before the messages, trailing one for the error or empty state.
  val initialIndex = (if (!headerShown.value && hasMoreToLoad) 0 else 1) +
    targetIdx +
    (if (!hasError && !isEmptyWhileLoading) 0 else 1)

  // rememberLazyListState uses this index only on the first composition; for example, header not
  // shown, more to load, targetIdx 5 and no error give 0+5+0=5, and with the header shown the
  // result is 6.
  val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

  // Outlives relaunches of the scroll effect, so ScrollToMessageEffect can compare against the
  // index it handled before.
  val prevIndexHolder = remember {
    ObjectHolder<Int?>(null)
  }

  // The >= 0 guard avoids indexing an empty snapshot, and a null placeholder at the target gives a
  // null id.
  val targetMessageId = if (targetIdx >= 0) loadedItems[targetIdx]?.messageId else null

  // Keyed on the message id rather than the index, so the scroll reruns only when the target
  // message itself changes.
  LaunchedEffect(targetMessageId) {
    ScrollToMessageEffect(targetIdx, listState, initialIndex, prevIndexHolder)
  }

  // The effect exists only while this gate is on.
  if (PoeGatingRoot.current().enableLatestMessageStateEffect) {
    val latestMessageState = latestMessage?.state?.value

    // Relaunches each time the latest message's state value changes, including when it changes to
    // null.
    LaunchedEffect(latestMessageState) {
      onLatestMessageStateChanged(latestMessageState, onChatEvent)
    }
  }

  BoxWithConstraints {
    ChatMessageListContent(
            latestHumanMessage = lastHumanMessage,
            messages = lazyPagingItems,
            listState = listState,
            latestMessage = latestMessage,
            showLoading = hasMoreToLoad,
            showError = hasError,
            showLoadingAsSeparateItem = isEmptyWhileLoading,
            listFooterItems = latestHumanMessageComposable,
            headerShown = headerShown,
            chatHeader = chatHeader,
            dirty = 0,
            onChatEvent = onChatEvent,
            latestNonBotMessageIndex = lastNonBotIndex,
            showSelectionBar = isSelecting,
            selectedMessages = selectedMessages,
            pelviVelStateProvider = pelviVelStateProvider,
            videoPlayerUiStateProvider = videoPlayerUiStateProvider,
            onAttachExistingAttachment = onAttachExistingAttachment,
            dirty1 = 0,
            selectionState = selectionState,
            chatFooter = chatFooter,
        )
  }
}
