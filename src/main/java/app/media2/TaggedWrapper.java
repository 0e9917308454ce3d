/*
 * Wraps one target object with an integer type tag and implements many unrelated callback and
 * adapter interfaces, so one class can stand in for whichever interface a caller expects. Each
 * constructor fixes the tag and the target. Each method then casts target to the class it needs,
 * so a method that casts throws ClassCastException when the wrapper holds another kind of object.
 * Method groups drive a FragmentController's FragmentManager, forward menu presenter callbacks,
 * expose ContentInfo and InputContentInfo data, pass calls to MediaCodec, build AudioAttributes
 * and report audio sink errors. The Matroska group writes parsed element values into the wrapped
 * extractor: parseElement handles element starts, the typed setters fill fields, and readBlockData
 * steps through block headers and laced samples using the extractor's stored blockState.
 */
package app.media2;

import util.ElementBuffer;
import util.Logger;
import util.ParsableByteArray;
import app.util.UnitConstants;
import dispatch.BotImageInfoFragment;
import dispatch.CodecAdapter;
import dispatch.EventCallback;
import dispatch.MenuOwner;
import dispatch.PopupWrapper;
import dispatch.VideoSinkAdapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.g_2;
import androidx.core.view.x1_2;
import androidx.core.view.y1_2;
import androidx.core.view.z1_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.k0_2;

import datasource.BadHeaderException;
import datasource.InvalidDataException;
import datasource.InvalidHeaderException;
import datasource.TruncatedDataException;
import datasource.UnknownVersionException;
import datasource.UnsupportedFormatException;

import com.google.android.gms.internal.measurement.d5_2;

import audio.AudioRenderer;
import audio.ErrorNotifier;

import menu.HostState;
import menu.MenuPresenterCallback;
import menu.MenuPresenterImpl;
import menu.MenuUpdate;
import menu.PendingUpdate;
import menu.StateListener;
import menu.SubMenu;
import menu.UpdateRunnable;

import matroska.MatroskaExtractor;
import matroska.TrackInfo;
import matroska.VarintReader;

import targets.TargetHolder;
import placeholders.EmptyHolder;
import items.ItemHolder;
import failures.FailureHandler;
import crypto.CryptoInfo;
import events.EventListener;
import listeners.ListenerHolder;
import results.ResultListener;
import playback.PlaybackListener;
import sessions.SessionCallback;
import actions.ActionHandler;
import player.SourceDescriptor;
import futures.FutureCallback;
import checks.Assertions;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import fragments.Fragment;
import fragments.FragmentCallback;
import fragments.FragmentController;
import fragments.FragmentHost;
import fragments.FragmentManager;

import extractor.EncryptionInfo;
import extractor.ExtractorInput;
import extractor.UnseekableSeekMap;

import common.AudioApi29;
import common.AudioApi32;
import common.AudioAttributeSpec;
import common.CategoryEvent;
import common.ChatAdapter;
import common.ColorUtil;
import common.ExploreBotEvent;
import common.MediaSourceEntry;

/**
 * The type tag chooses a branch only in getDescription2, getContentUri2, requestPermission2,
 * getLinkUri2 and toString; every other method relies on the cast of target alone.
 */
public class TaggedWrapper implements CodecAdapter, MenuPresenterCallback, StateListener, EventCallback, g_2, SourceDescriptor, k0_2, ActionHandler, PlaybackListener, SessionCallback, FutureCallback, ResultListener {
    // Selects which kind of object the target is and how the shared methods behave.
    public int type;
    /**
     * Set once by every constructor and never reassigned. Methods cast it to the class they
     * expect, so calling a method meant for a different tag throws ClassCastException at that
     * cast.
     */
    public final Object target;

    /**
     * Builds its own target from the tag: 11 picks one of three objects by the running SDK level,
     * 20 gives a ChatAdapter, 24 an ItemHolder, 25 an empty CopyOnWriteArrayList that
     * removeListener later walks, and any other value the shared EmptyHolder.INSTANCE.
     */
    public TaggedWrapper(int i) {
        this.type = i;
        if (i != 11) {
            if (i != 20) {
                if (i != 24) {
                    if (i != 25) {
                        this.target = EmptyHolder.INSTANCE;
                        return;
                    } else {
                        this.target = new CopyOnWriteArrayList();
                        return;
                    }
                }
                this.target = new ItemHolder(0);
                return;
            }
            this.target = new ChatAdapter(13);
            return;
        }
        // SDK 30 and above is checked first, then 29, then anything older, so the newest matching
        // level wins.
        int sdkInt = Build.VERSION.SDK_INT;
        this.target = sdkInt >= 30 ? new z1_2() : sdkInt >= 29 ? new y1_2() : new x1_2();
    }

    /**
     * General form used by the AudioRenderer and MatroskaExtractor constructors and by wrapPlayer;
     * obj is stored as given and is not checked against the tag.
     */
    public TaggedWrapper(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.type = 10;
        // getClass() on a null contentInfo throws NullPointerException here, so a type 10 wrapper
        // never holds null.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    public TaggedWrapper(AudioRenderer audioRenderer) {
        this(19, audioRenderer);
    }

    public TaggedWrapper(MatroskaExtractor matroskaExtractor) {
        this(27, matroskaExtractor);
    }

    public TaggedWrapper(Object obj) {
        this.type = 12;
        // The cast makes a non-InputContentInfo argument fail at construction rather than later in
        // getInputContentInfo or in the type 12 branches.
        this.target = (InputContentInfo) obj;
    }

    public TaggedWrapper(TargetHolder elementHolder) {
        this.type = 8;
        this.target = elementHolder;
    }

    public TaggedWrapper(AudioAttributeSpec attributeSpec) {
        this.type = 18;
        // Content type, flags and usage go onto the builder on every SDK level; the two settings
        // below are applied only when the platform level is high enough.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributeSpec.contentType).setFlags(attributeSpec.flags).setUsage(attributeSpec.usage);
        int sdkInt = UnitConstants.SDK_INT;
        // Capture policy needs SDK 29 and spatialization behaviour needs SDK 32; on older levels
        // the spec's values for them are dropped and the builder keeps its defaults.
        if (sdkInt >= 29) {
            AudioApi29.setAllowedCapturePolicy(builder, attributeSpec.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioApi32.setSpatializationBehavior(builder, attributeSpec.spatializationBehavior);
        }
        // Stores the built AudioAttributes, not the spec, so later readers of target get the
        // platform object.
        this.target = builder.build();
    }

    public TaggedWrapper(AudioAttributeSpec attributeSpec, int type) {
        this(attributeSpec);
    }

    public static TaggedWrapper wrapPlayer(FragmentController fragmentHost) {
        // Tag 16 with a FragmentController target is what the lifecycle methods below cast to.
        return new TaggedWrapper(16, fragmentHost);
    }

    /**
     * Clears the manager's stateSaved and stopped flags and the view-model's stateSaved before
     * moving to state 4; pauseRendering reaches the same state number with the flags set instead.
     */
    public final void stopRendering() {
        FragmentManager fragmentManager = ((FragmentController) this.target).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.viewModel.stateSaved = false;
        fragmentManager.moveToState(4);
    }

    public final boolean isPlaying() {
        // The answer comes from the manager's isActive(), not from any field of this wrapper.
        return ((FragmentController) this.target).fragmentManager.isActive();
    }

    public final void resetPlayback() {
        // Same flag reset as stopRendering, then a move to state 1.
        FragmentManager fragmentManager = ((FragmentController) this.target).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.viewModel.stateSaved = false;
        fragmentManager.moveToState(1);
    }

    /**
     * Hands the flush to the manager without touching any flags.
     */
    public final void flushRenderers() {
        ((FragmentController) this.target).fragmentManager.dispatchFlush();
    }

    /**
     * Moves to state 5 without clearing stateSaved or stopped, unlike stopAndRelease, which
     * targets the same state after resetting them.
     */
    public final void startRendering() {
        ((FragmentController) this.target).fragmentManager.moveToState(5);
    }

    public final void resetToIdle() {
        // Flag reset, then a move to state 7, the highest state number any method here passes to
        // moveToState.
        FragmentManager fragmentManager = ((FragmentController) this.target).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.viewModel.stateSaved = false;
        fragmentManager.moveToState(7);
    }

    public final void stopAndRelease() {
        FragmentManager fragmentManager = ((FragmentController) this.target).fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.viewModel.stateSaved = false;
        fragmentManager.moveToState(5);
    }

    public final void pauseRendering() {
        // The only lifecycle call that sets stopped and the view-model's stateSaved to true
        // instead of clearing them; the manager's own stateSaved is left as it was.
        FragmentManager fragmentManager = ((FragmentController) this.target).fragmentManager;
        fragmentManager.stopped = true;
        fragmentManager.viewModel.stateSaved = true;
        fragmentManager.moveToState(4);
    }

    /**
     * Runs the manager's pending actions, passing true.
     */
    public final void setOffloadEnabled() {
        ((FragmentController) this.target).fragmentManager.executePendingActions(true);
    }

    /**
     * Handles floating-point Matroska elements by id and writes into the extractor. The value is
     * narrowed once to float f for the colour and projection fields, while sample rate and
     * duration take their own int and long casts; for example 48000.0 under id 181 becomes
     * sampleRate 48000.
     */
    public final void setDoubleElement(double value, int id) throws ExploreBotEvent {
        float f = (float) value;
        MatroskaExtractor matroskaExtractor = (MatroskaExtractor) this.target;
        switch (id) {
            case 181:
                // requireTrack(id) comes before each currentTrack write here and in the other
                // element setters, keeping that check ahead of the field access.
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.sampleRate = (int) value;
                return;
            case 17545:
                // Stored as a raw timecode truncated toward zero, not converted to microseconds
                // here; 1234.9 becomes 1234.
                matroskaExtractor.durationTimecode = (long) value;
                return;
            default:
                // Ids 21969 to 21978 fill the mastering colour fields in order: red, green and
                // blue primaries as X then Y, the white point, then maximum and minimum luminance.
                switch (id) {
                    case 21969:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.primaryRChromaticityX = f;
                        return;
                    case 21970:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.primaryRChromaticityY = f;
                        return;
                    case 21971:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.primaryGChromaticityX = f;
                        return;
                    case 21972:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.primaryGChromaticityY = f;
                        return;
                    case 21973:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.primaryBChromaticityX = f;
                        return;
                    case 21974:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.primaryBChromaticityY = f;
                        return;
                    case 21975:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.whitePointChromaticityX = f;
                        return;
                    case 21976:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.whitePointChromaticityY = f;
                        return;
                    case 21977:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.maxMasteringLuminance = f;
                        return;
                    case 21978:
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.minMasteringLuminance = f;
                        return;
                    default:
                        // Ids 30323 to 30325 set the yaw, pitch and roll of the projection pose.
                        switch (id) {
                            case 30323:
                                matroskaExtractor.requireTrack(id);
                                matroskaExtractor.currentTrack.projectionPoseYaw = f;
                                return;
                            case 30324:
                                matroskaExtractor.requireTrack(id);
                                matroskaExtractor.currentTrack.projectionPosePitch = f;
                                return;
                            case 30325:
                                matroskaExtractor.requireTrack(id);
                                matroskaExtractor.currentTrack.projectionPoseRoll = f;
                                return;
                            default:
                                // Unlisted ids end here; the only effect is the getClass() null
                                // check on the extractor.
                                matroskaExtractor.getClass();
                                return;
                        }
                }
        }
    }

    public final int getWidth() {
        // Each of these getters forwards to a static VideoSinkAdapter helper with the cast target
        // and adds no logic of its own.
        return VideoSinkAdapter.callGetWidth((VideoSinkAdapter) this.target);
    }

    public final int getHeight() {
        return VideoSinkAdapter.callGetHeight((VideoSinkAdapter) this.target);
    }

    public final int getRotation() {
        return VideoSinkAdapter.callGetRotation((VideoSinkAdapter) this.target);
    }

    public final int[] getCropRect() {
        return VideoSinkAdapter.callGetCropRect((VideoSinkAdapter) this.target);
    }

    public final int getColorFormat() {
        return VideoSinkAdapter.callGetColorFormat((VideoSinkAdapter) this.target);
    }

    public final FragmentManager getPlayerSession() {
        // Returns the manager itself, so a caller can drive it directly instead of going through
        // the lifecycle methods here.
        return ((FragmentController) this.target).fragmentManager;
    }

    public final TextClassifier getTextClassifier() {
        return VideoSinkAdapter.callGetTextClassifier((VideoSinkAdapter) this.target);
    }

    /**
     * Handles unsigned-integer Matroska elements by id. Values arrive as long and most track
     * fields take a plain int cast. The version and encoding checks throw ExploreBotEvent for any
     * value outside the accepted one, which ends parsing of that input. Ids not listed are
     * ignored.
     */
    public final void setLongElement(long value, int id) throws ExploreBotEvent {
        MatroskaExtractor matroskaExtractor = (MatroskaExtractor) this.target;
        matroskaExtractor.getClass();
        switch (id) {
            case 131:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.type = (int) value;
                return;
            case 136:
                matroskaExtractor.requireTrack(id);
                // Only exactly 1 counts as true; 0, 2 or any other value sets the flag false, and
                // the same rule holds for flagForced.
                matroskaExtractor.currentTrack.flagDefault = value == 1;
                return;
            case 155:
                // Block duration, cue times and cluster time pass through scaleTimecodeToUs before
                // storage, while timecodeScale under id 2807729 is stored raw.
                matroskaExtractor.blockDurationUs = matroskaExtractor.scaleTimecodeToUs(value);
                return;
            case 159:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.channelCount = (int) value;
                return;
            case 176:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.width = (int) value;
                return;
            case 179:
                // requireCues(id) comes before each append to the cue buffers that parseElement
                // creates for id 475249515.
                matroskaExtractor.requireCues(id);
                matroskaExtractor.cueTimesUs.add(matroskaExtractor.scaleTimecodeToUs(value));
                return;
            case 186:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.height = (int) value;
                return;
            case 215:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.number = (int) value;
                return;
            case 231:
                matroskaExtractor.clusterTimecodeUs = matroskaExtractor.scaleTimecodeToUs(value);
                return;
            case 238:
                matroskaExtractor.blockAdditionalId = (int) value;
                return;
            case 241:
                // Only the first cluster position of each cue point is kept: parseElement clears
                // seenCuePosition at id 187, this branch sets it after one append, and a second
                // position in the same point is dropped.
                if (!matroskaExtractor.seenCuePosition) {
                    matroskaExtractor.requireCues(id);
                    matroskaExtractor.cueClusterPositions.add(value);
                    matroskaExtractor.seenCuePosition = true;
                    return;
                }
                return;
            case 251:
                // The value is ignored; the element's presence alone sets the reference flag.
                matroskaExtractor.blockHasReferenceBlock = true;
                return;
            case 16871:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                // ContentCompAlgo must be 3; a value of 0, for example, throws with the message
                // ContentCompAlgo 0 not supported.
                if (value != 3) {
                    throw ExploreBotEvent.create("ContentCompAlgo " + value + " not supported", null);
                }
                return;
            case 17029:
                // Accepts only 1 and 2, so 0 is rejected as well as 3 and above.
                if (value < 1 || value > 2) {
                    throw ExploreBotEvent.create("DocTypeReadVersion " + value + " not supported", null);
                }
                return;
            case 17143:
                if (value != 1) {
                    throw ExploreBotEvent.create("EBMLReadVersion " + value + " not supported", null);
                }
                return;
            case 18401:
                if (value != 5) {
                    throw ExploreBotEvent.create("ContentEncAlgo " + value + " not supported", null);
                }
                return;
            case 18408:
                if (value != 1) {
                    throw ExploreBotEvent.create("AESSettingsCipherMode " + value + " not supported", null);
                }
                return;
            case 20529:
                if (value != 0) {
                    throw ExploreBotEvent.create("ContentEncodingOrder " + value + " not supported", null);
                }
                return;
            case 20530:
                if (value != 1) {
                    throw ExploreBotEvent.create("ContentEncodingScope " + value + " not supported", null);
                }
                return;
            case 21420:
                // Turns a segment-relative offset into an absolute one by adding
                // segmentContentPosition: an offset of 500 with segment content starting at 52
                // gives 552.
                matroskaExtractor.seekEntryPosition = value + matroskaExtractor.segmentContentPosition;
                return;
            case 21432:
                // Maps the file's stereo value onto the track's numbering: 0 to 0, 1 to 2, 3 to 1
                // and 15 to 3; any other value leaves stereoMode as it was, which is -1 on a
                // freshly started track.
                int mode = (int) value;
                matroskaExtractor.requireTrack(id);
                if (mode == 0) {
                    matroskaExtractor.currentTrack.stereoMode = 0;
                    return;
                } else if (mode == 1) {
                    matroskaExtractor.currentTrack.stereoMode = 2;
                    return;
                } else if (mode == 3) {
                    matroskaExtractor.currentTrack.stereoMode = 1;
                    return;
                } else if (mode != 15) {
                    return;
                } else {
                    matroskaExtractor.currentTrack.stereoMode = 3;
                    return;
                }
            case 21680:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.flagForced = value == 1;
                return;
            case 21938:
                matroskaExtractor.requireTrack(id);
                TrackInfo trackInfo2 = matroskaExtractor.currentTrack;
                // Any bits-per-channel value also flags the track as having colour info, as ids
                // 21947 and 21968 do.
                trackInfo2.hasColorInfo = true;
                trackInfo2.bitsPerChannel = (int) value;
                return;
            case 21945:
                matroskaExtractor.requireTrack(id);
                // Swaps the numbering: file value 1 stores 2 and 2 stores 1; 0, 3 and anything
                // else leave colorRange unchanged.
                int range = (int) value;
                if (range == 1) {
                    matroskaExtractor.currentTrack.colorRange = 2;
                    return;
                } else if (range != 2) {
                    return;
                } else {
                    matroskaExtractor.currentTrack.colorRange = 1;
                    return;
                }
            case 21946:
                matroskaExtractor.requireTrack(id);
                // ColorUtil returns -1 for values it cannot map, and then colorTransfer keeps its
                // earlier value; unlike id 21947, this case does not set hasColorInfo.
                int transfer = ColorUtil.transferFromIso((int) value);
                if (transfer != -1) {
                    matroskaExtractor.currentTrack.colorTransfer = transfer;
                    return;
                }
                return;
            case 21947:
                matroskaExtractor.requireTrack(id);
                // hasColorInfo is set before the lookup, so it stays true even when
                // colorSpaceFromIso returns -1 and colorSpace is not written.
                matroskaExtractor.currentTrack.hasColorInfo = true;
                int colorSpace = ColorUtil.colorSpaceFromIso((int) value);
                if (colorSpace != -1) {
                    matroskaExtractor.currentTrack.colorSpace = colorSpace;
                    return;
                }
                return;
            case 21948:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.maxContentLuminance = (int) value;
                return;
            case 21949:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.maxFrameAverageLuminance = (int) value;
                return;
            case 21998:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                matroskaExtractor.requireTrack(id);
                // Codec delay and seek pre-roll keep the full long value, unlike the int fields
                // around them.
                matroskaExtractor.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.audioBitDepth = (int) value;
                return;
            case 30114:
                // Stored on the extractor, not the track; parseElement resets it to 0 at id 160
                // together with blockHasReferenceBlock.
                matroskaExtractor.discardPadding = value;
                return;
            case 30321:
                matroskaExtractor.requireTrack(id);
                // Values 0 to 3 are copied through unchanged; anything else keeps the track's
                // projectionType, which starts at -1.
                int projection = (int) value;
                if (projection == 0) {
                    matroskaExtractor.currentTrack.projectionType = 0;
                    return;
                } else if (projection == 1) {
                    matroskaExtractor.currentTrack.projectionType = 1;
                    return;
                } else if (projection != 2) {
                    if (projection != 3) {
                        return;
                    }
                    matroskaExtractor.currentTrack.projectionType = 3;
                    return;
                } else {
                    matroskaExtractor.currentTrack.projectionType = 2;
                    return;
                }
            case 2352003:
                matroskaExtractor.requireTrack(id);
                // Narrowed to int; readBlockData multiplies it by the sample index to space laced
                // samples in time.
                matroskaExtractor.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                // Stored as read, with no scaling.
                matroskaExtractor.timecodeScale = value;
                return;
            default:
                return;
        }
    }

    public final void resetPlayer() {
        ((FragmentController) this.target).fragmentManager.reset();
    }

    public final void onAudioSinkError(Exception exc) {
        // Always logs first; the error reaches listeners only when the renderer's event dispatcher
        // holds a Handler, and then an ErrorNotifier is posted to that handler instead of being
        // run inline.
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        d5_2 eventDispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.b;
        if (handler != null) {
            handler.post(new ErrorNotifier(eventDispatcher, exc, 1));
        }
    }

    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        return ((FragmentController) this.target).fragmentManager.viewFactory.onCreateView(view, str, context, attributeSet);
    }

    public final void removeListener(EventListener explorationListener) {
        // Target is the list built for tag 25. CopyOnWriteArrayList iterates over a snapshot, so
        // removing inside the loop is allowed, and every holder of the listener, duplicates
        // included, is marked released and removed. The comparison is by identity, so an equal but
        // distinct listener object stays in the list.
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.target) {
            if (listenerHolder.listener == explorationListener) {
                listenerHolder.released = true;
                ((CopyOnWriteArrayList) this.target).remove(listenerHolder);
            }
        }
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        // The setters forward to VideoSinkAdapter helpers in the same way as the getters.
        VideoSinkAdapter.callSetPadding((VideoSinkAdapter) this.target, left, top, right, bottom);
    }

    public final void setTracks(int[] tracks, int originWidth) {
        VideoSinkAdapter.callSetTracks((VideoSinkAdapter) this.target, tracks, originWidth);
    }

    public final void setMode(int mode) {
        VideoSinkAdapter.callSetMode((VideoSinkAdapter) this.target, mode);
    }

    @Override // menu.MenuPresenterCallback
    public final void onMenuModeChange(HostState menuPresenter, boolean backDepthChange) {
        // A submenu change closes the whole menu tree with false before the owner's callback, if
        // one is set, receives the same arguments; with no callback the close still happens.
        if (menuPresenter instanceof SubMenu) {
            menuPresenter.getRootMenu().close(false);
        }
        MenuPresenterCallback menuPresenterCallback = ((MenuOwner) this.target).callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onMenuModeChange(menuPresenter, backDepthChange);
        }
    }

    public final void setTextClassifier(TextClassifier textClassifier) {
        VideoSinkAdapter.callSetTextClassifier((VideoSinkAdapter) this.target, textClassifier);
    }

    @Override
    public final void queueInputBuffer2(int index, int time, int size, long flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, time, flags, size);
    }

    /**
     * Runs at the start of a Matroska element to reset or create the state that the typed setters
     * and readBlockData later fill. idBytes and elementBits are read only for the segment element
     * id 408125543, where they become the content position and size. Unlisted ids return with no
     * change.
     */
    public final void parseElement(int id, long idBytes, long elementBits) throws ExploreBotEvent {
        MatroskaExtractor matroskaExtractor = (MatroskaExtractor) this.target;
        // Checked before any case, so every element start needs the extractor's output already
        // attached.
        Assertions.checkNotNull(matroskaExtractor.extractorOutput);
        switch (id) {
            case 160:
                // Each new block group clears the reference flag and discard padding, so the
                // previous group's values do not carry over.
                matroskaExtractor.blockHasReferenceBlock = false;
                matroskaExtractor.discardPadding = 0L;
                return;
            case 174:
                // Fresh track with defaults: -1 for most size, colour and chromaticity fields,
                // 1000 and 200 for the two content luminance limits, one channel at 8000 Hz,
                // flagDefault true and language eng. The element setters overwrite whatever the
                // file provides, so fields the file omits keep these values.
                TrackInfo trackInfo = new TrackInfo();
                trackInfo.width = -1;
                trackInfo.height = -1;
                trackInfo.bitsPerChannel = -1;
                trackInfo.displayWidth = -1;
                trackInfo.displayHeight = -1;
                trackInfo.displayUnit = 0;
                trackInfo.projectionType = -1;
                trackInfo.projectionPoseYaw = 0.0f;
                trackInfo.projectionPosePitch = 0.0f;
                trackInfo.projectionPoseRoll = 0.0f;
                trackInfo.projectionData = null;
                trackInfo.stereoMode = -1;
                trackInfo.hasColorInfo = false;
                trackInfo.colorSpace = -1;
                trackInfo.colorTransfer = -1;
                trackInfo.colorRange = -1;
                trackInfo.maxContentLuminance = 1000;
                trackInfo.maxFrameAverageLuminance = 200;
                trackInfo.primaryRChromaticityX = -1.0f;
                trackInfo.primaryRChromaticityY = -1.0f;
                trackInfo.primaryGChromaticityX = -1.0f;
                trackInfo.primaryGChromaticityY = -1.0f;
                trackInfo.primaryBChromaticityX = -1.0f;
                trackInfo.primaryBChromaticityY = -1.0f;
                trackInfo.whitePointChromaticityX = -1.0f;
                trackInfo.whitePointChromaticityY = -1.0f;
                trackInfo.maxMasteringLuminance = -1.0f;
                trackInfo.minMasteringLuminance = -1.0f;
                trackInfo.channelCount = 1;
                trackInfo.audioBitDepth = -1;
                trackInfo.sampleRate = 8000;
                trackInfo.codecDelayNs = 0L;
                trackInfo.seekPreRollNs = 0L;
                trackInfo.flagDefault = true;
                trackInfo.language = "eng";
                matroskaExtractor.currentTrack = trackInfo;
                return;
            case 187:
                // Clearing the flag here lets setLongElement accept the first cluster position of
                // the new cue point.
                matroskaExtractor.seenCuePosition = false;
                return;
            case 19899:
                // Both seek-entry fields restart at -1 for each entry, so values from the previous
                // entry are not carried over.
                matroskaExtractor.seekEntryId = -1;
                matroskaExtractor.seekEntryPosition = -1L;
                return;
            case 20533:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.hasContentEncryption = true;
                return;
            case 21968:
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.hasColorInfo = true;
                return;
            case 408125543:
                long previousPosition = matroskaExtractor.segmentContentPosition;
                // The first segment records its position and size, and a start at the same
                // position is accepted again; a segment at any other position throws. Example: a
                // first segment at 40 sets 40, a later one at 40 passes, one at 9000 throws.
                if (previousPosition == -1 || previousPosition == idBytes) {
                    matroskaExtractor.segmentContentPosition = idBytes;
                    matroskaExtractor.segmentContentSize = elementBits;
                    return;
                }
                throw ExploreBotEvent.create("Multiple Segment elements not supported", null);
            case 475249515:
                // New, empty buffers for each cue list, so times and positions from an earlier
                // list are discarded.
                matroskaExtractor.cueTimesUs = new ElementBuffer(0);
                matroskaExtractor.cueClusterPositions = new ElementBuffer(0);
                return;
            case 524531317:
                // Only a cluster start that arrives before any seek map was sent can act; once
                // sentSeekMap is true this element is ignored.
                if (matroskaExtractor.sentSeekMap) {
                    return;
                }
                // With cue seeking enabled and the cues' position known, only seekForCues is set
                // and no map is sent yet; otherwise an UnseekableSeekMap with the current
                // durationUs is sent at once and sentSeekMap is set.
                if (matroskaExtractor.seekForCuesEnabled && matroskaExtractor.cuesContentPosition != -1) {
                    matroskaExtractor.seekForCues = true;
                    return;
                } else {
                    matroskaExtractor.extractorOutput.seekMap(new UnseekableSeekMap(matroskaExtractor.durationUs));
                    matroskaExtractor.sentSeekMap = true;
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Runs execute() on the target cast to FragmentHost.
     */
    @Override
    public final void releaseCodec() {
        ((FragmentHost) this.target).execute();
    }

    /**
     * Handles string elements: 134 sets codecId, 21358 the track name, 2274716 the language, and
     * 17026 checks the DocType; other ids are ignored.
     */
    public final void setStringElement(int id, String value) throws ExploreBotEvent {
        MatroskaExtractor matroskaExtractor = (MatroskaExtractor) this.target;
        matroskaExtractor.getClass();
        if (id != 134) {
            if (id != 17026) {
                if (id != 21358) {
                    if (id == 2274716) {
                        matroskaExtractor.requireTrack(id);
                        matroskaExtractor.currentTrack.language = value;
                        return;
                    }
                    return;
                }
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.name = value;
                return;
            } else if ("webm".equals(value) || "matroska".equals(value)) {
                return;
            } else {
                throw ExploreBotEvent.create("DocType " + value + " not supported", null);
            }
        }
        matroskaExtractor.requireTrack(id);
        matroskaExtractor.currentTrack.codecId = value;
    }

    @Override
    public final void setParameters2(Bundle params) {
        ((MediaCodec) this.target).setParameters(params);
    }

    /**
     * Classifies a format by MIME type and returns f_2.f with a first argument of 4, 1 or 0 and
     * zeros elsewhere: 4 for JPEG, WebP, BMP, PNG, and HEIF on SDK 26 or later; 1 for any other
     * image type or application/x-image-uri; 0 for a null or non-image type. Example: image/heif
     * on SDK 25 breaks out of the switch and gets 1.
     */
    public final int getImageTrackSupport(MediaSourceEntry format) {
        String mimeType = format.sampleMimeType;
        // The null test runs before the switch, which would throw on a null string, and the
        // top-level check limits the switch to image types and the URI type.
        if (mimeType != null && ("image".equals(CategoryEvent.getTopLevelType(mimeType)) || "application/x-image-uri".equals(mimeType))) {
            switch (mimeType) {
                case "image/heif":
                    if (UnitConstants.SDK_INT >= 26) {
                        return androidx.media3.exoplayer.f_2.f(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return androidx.media3.exoplayer.f_2.f(4, 0, 0, 0);
                default:
                    break;
            }
            return androidx.media3.exoplayer.f_2.f(1, 0, 0, 0);
        }
        return androidx.media3.exoplayer.f_2.f(0, 0, 0, 0);
    }

    @Override
    public final void queueSecureInputBuffer2(int index, CryptoInfo offset, long info, int size) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, offset.platformCryptoInfo, info, size);
    }

    @Override
    public final ClipData f() {
        // Returns the ClipData of the wrapped ContentInfo.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final void flush() {
    }

    /**
     * Cancels every pending callback on the handler, since a null token matches all of them, then
     * finds the position of menuPresenter in pendingMenus.
     */
    @Override
    public final void postMenuUpdate(HostState menuPresenter, MenuUpdate menuProvider) {
        ((MenuPresenterImpl) this.target).handler.removeCallbacksAndMessages(null);
        PendingUpdate pendingUpdate = null;
        int index = -1;
        for (int position = 0; position < ((MenuPresenterImpl) this.target).pendingMenus.size(); position++) {
            if (menuPresenter == ((PendingUpdate) ((MenuPresenterImpl) this.target).pendingMenus.get(position)).menu) {
                index = position;
                break;
            }
        }
        // When the presenter is not pending, the method returns with the handler already cleared.
        if (index == -1) {
            return;
        }
        // The entry after the presenter's is passed along, or null when the presenter was last in
        // the list.
        int nextIndex = index + 1;
        if (nextIndex < ((MenuPresenterImpl) this.target).pendingMenus.size()) {
            pendingUpdate = (PendingUpdate) ((MenuPresenterImpl) this.target).pendingMenus.get(nextIndex);
        }
        // Posted 200 ms ahead with menuPresenter as its token, which is what cancelPendingUpdate
        // removes by.
        UpdateRunnable updateRunnable = new UpdateRunnable(this, pendingUpdate, menuProvider, menuPresenter, 0);
        ((MenuPresenterImpl) this.target).handler.postAtTime(updateRunnable, menuPresenter, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onSkipped(int skipped) {
    }

    @Override // player.SourceDescriptor
    public final ClipDescription getDescription2() {
        // Tag 12 reads straight from the InputContentInfo; any other tag treats target as a
        // SourceDescriptor and delegates, and the same split repeats in getContentUri2,
        // requestPermission2 and getLinkUri2.
        switch (this.type) {
            case 12:
                return ((InputContentInfo) this.target).getDescription();
            default:
                return ((SourceDescriptor) this.target).getDescription2();
        }
    }

    /**
     * Removes only callbacks posted with this presenter as token, leaving other menus' pending
     * updates in place.
     */
    @Override
    public final void cancelPendingUpdate(HostState menuPresenter, MenuItem menuItem) {
        ((MenuPresenterImpl) this.target).handler.removeCallbacksAndMessages(menuPresenter);
    }

    @Override
    public final boolean dispatchMenuItem(HostState m, MenuItem item) {
        // Stops at the first provider whose handleMenuItem() returns true; returns false when none
        // does, when the list is empty, or when f0 is null.
        BotImageInfoFragment botImageInfoFragment = ((ActionMenuView) this.target).f0;
        if (botImageInfoFragment != null) {
            for (Object callback : (CopyOnWriteArrayList) ((PopupWrapper) botImageInfoFragment).owner.menuHost.providers) {
                if (((FragmentCallback) callback).handleMenuItem()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onFailure(Throwable th) {
        ((FailureHandler) this.target).getClass();
        throw null;
    }

    @Override
    public final Object getInputContentInfo() {
        // Hands back target cast to InputContentInfo, so a wrapper built with another tag throws
        // here.
        return (InputContentInfo) this.target;
    }

    @Override // player.SourceDescriptor
    public final Uri getContentUri2() {
        switch (this.type) {
            case 12:
                return ((InputContentInfo) this.target).getContentUri();
            default:
                return ((SourceDescriptor) this.target).getContentUri2();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((FailureHandler) this.target).getClass();
        throw null;
    }

    @Override // menu.StateListener
    public final void onSubMenuOpened(HostState menuPresenter) {
        // Forwards only when a0 is set; otherwise the open is not passed on.
        StateListener stateListener = ((ActionMenuView) this.target).a0;
        if (stateListener != null) {
            stateListener.onSubMenuOpened(menuPresenter);
        }
    }

    @Override // player.SourceDescriptor
    public final void requestPermission2() {
        switch (this.type) {
            case 12:
                ((InputContentInfo) this.target).requestPermission();
                return;
            default:
                ((SourceDescriptor) this.target).requestPermission2();
                return;
        }
    }

    @Override // menu.MenuPresenterCallback
    public final boolean onPrepareMenu(HostState menuPresenter) {
        // Returns false for the owner's root menu itself. Any other presenter must be a SubMenu
        // with a non-null item, as the cast and the getClass() check demand, before the owner's
        // callback, if set, decides.
        if (menuPresenter == ((MenuOwner) this.target).menu) {
            return false;
        }
        MenuOwner menuOwner = (MenuOwner) this.target;
        ((SubMenu) menuPresenter).item.getClass();
        menuOwner.getClass();
        MenuPresenterCallback menuPresenterCallback = ((MenuOwner) this.target).callback;
        if (menuPresenterCallback != null) {
            return menuPresenterCallback.onPrepareMenu(menuPresenter);
        }
        return false;
    }

    @Override // player.SourceDescriptor
    public final Uri getLinkUri2() {
        switch (this.type) {
            case 12:
                return ((InputContentInfo) this.target).getLinkUri();
            default:
                return ((SourceDescriptor) this.target).getLinkUri2();
        }
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final int t() {
        // Returns the flags of the wrapped ContentInfo.
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final String toString() {
        // Only a type 10 wrapper prints ContentInfoCompat{...} around the ContentInfo's own text;
        // other tags fall back to Object.toString().
        switch (this.type) {
            case 10:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final ContentInfo u() {
        return (ContentInfo) this.target;
    }

    @Override
    public void onBufferStart(int skipped) {
    }

    @Override
    public final int w() {
        // Returns the source value of the wrapped ContentInfo.
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final void x(Object obj) {
        // Acts only on a non-null argument and a fragment that shows a dialog. Its view must have
        // no parent, or IllegalStateException is thrown; a parentless view becomes the dialog's
        // content view, with a debug log when FragmentManager logging at level 3 is on, and with
        // no dialog nothing happens.
        if (((a0_2) obj) != null) {
            Fragment fragment = (Fragment) this.target;
            if (fragment.showsDialog) {
                View view = fragment.requireView();
                if (view.getParent() == null) {
                    if (((Fragment) this.target).dialog != null) {
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + ((Fragment) this.target).dialog);
                        }
                        ((Fragment) this.target).dialog.setContentView(view);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
    }

    /**
     * The same controller is passed as both of the first two arguments, with null as the third.
     */
    public final void attachFragment() {
        ((FragmentController) this.target).fragmentManager.attachController((FragmentController) this.target, (FragmentController) this.target, null);
    }

    /**
     * Reads binary element bodies. Blocks (ids 161 and 163) go through three stages kept in
     * blockState: 0 reads the track number, 1 reads timecode, flags and lacing sizes, 2 writes
     * samples. The stage and counters are stored on the extractor rather than in locals, so a
     * later call continues from the stored stage. Other ids read or skip a whole body, and an
     * unknown id throws.
     */
    public final void readBlockData(int id, int contentSize, ExtractorInput input) throws InvalidHeaderException, UnsupportedFormatException, TruncatedDataException, UnknownVersionException, BadHeaderException, InvalidDataException, EOFException, InterruptedIOException, ExploreBotEvent {
        MatroskaExtractor matroskaExtractor = (MatroskaExtractor) this.target;
        SparseArray tracks = matroskaExtractor.tracks;
        // Header bytes of scratch already accounted for: 2 for the relative timecode, 1 for flags
        // and 1 for the lace count; the Xiph and EBML loops advance it as they consume size bytes.
        int headerSize = 4;
        switch (id) {
            case 161:
            case 163: {
                int blockState = matroskaExtractor.blockState;
                ParsableByteArray scratch = matroskaExtractor.scratch;
                if (blockState == 0) {
                    VarintReader varintReader = matroskaExtractor.varintReader;
                    // The track number is a varint of up to 8 bytes; its length is kept because
                    // every later size sum subtracts it from contentSize.
                    matroskaExtractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                    matroskaExtractor.blockTrackNumberLength = varintReader.lastLength;
                    // Reset to -9223372036854775807, which is Long.MIN_VALUE + 1, for each new
                    // block, along with the scratch position.
                    matroskaExtractor.blockDurationUs = -9223372036854775807L;
                    matroskaExtractor.blockState = 1;
                    scratch.reset(0);
                }
                TrackInfo track = (TrackInfo) tracks.get(matroskaExtractor.blockTrackNumber);
                // Blocks for tracks missing from tracks are skipped whole: the rest of the body is
                // contentSize minus the varint already read, and blockState returns to 0 for the
                // next block.
                if (track == null) {
                    input.skipFully(contentSize - matroskaExtractor.blockTrackNumberLength);
                    matroskaExtractor.blockState = 0;
                    return;
                }
                // getClass() throws when the track has no output, before any sample bytes are
                // consumed.
                track.output.getClass();
                if (matroskaExtractor.blockState == 1) {
                    // readScratch takes the total byte count wanted so far, which is why later
                    // calls pass growing counts such as 4 and headerSize + 1 and read scratch.data
                    // by absolute offset.
                    matroskaExtractor.readScratch(input, 3);
                    // Bits 1-2 of the flags byte select the lacing mode.
                    int lacing = (scratch.data[2] & 6) >> 1;
                    // No lacing: one sample fills the body after the track number and the 3 header
                    // bytes, so contentSize 1003 with a 1-byte track number gives a 999-byte
                    // sample.
                    if (lacing == 0) {
                        matroskaExtractor.blockSampleCount = 1;
                        int[] sizes = matroskaExtractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        matroskaExtractor.blockSampleSizes = sizes;
                        sizes[0] = contentSize - matroskaExtractor.blockTrackNumberLength - 3;
                    } else {
                        matroskaExtractor.readScratch(input, 4);
                        // The fourth byte holds the sample count minus one, so 0 means one sample
                        // and 255 means 256.
                        int sampleCount = (scratch.data[3] & 0xff) + 1;
                        matroskaExtractor.blockSampleCount = sampleCount;
                        int[] sizes = matroskaExtractor.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            // The size array is reused when long enough, otherwise replaced by one
                            // at least twice as long: length 4 needing 9 gives 9, needing 5 gives
                            // 8.
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        matroskaExtractor.blockSampleSizes = sizes;
                        if (lacing == 2) {
                            // Fixed-size lacing: every sample has the same size.
                            int totalSize = contentSize - matroskaExtractor.blockTrackNumberLength - 4;
                            int count = matroskaExtractor.blockSampleCount;
                            // Integer division by the count: contentSize 100 with a 1-byte track
                            // number leaves 95 bytes, and 5 samples get 19 each; any remainder
                            // goes to no sample.
                            Arrays.fill(sizes, 0, count, totalSize / count);
                        } else if (lacing == 1) {
                            // Xiph lacing: sizes are sums of bytes, ended by a byte below 255.
                            int sampleIndex = 0;
                            int totalSamplesSize = 0;
                            int lastIndex;
                            while (true) {
                                // Every sample but the last gets an explicit size; the last takes
                                // what remains of the body.
                                lastIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    matroskaExtractor.readScratch(input, nextHeaderSize);
                                    int byteValue = scratch.data[headerSize] & 0xff;
                                    int sampleSize = matroskaExtractor.blockSampleSizes[sampleIndex] += byteValue;
                                    // A byte of 255 continues the same size and anything lower
                                    // ends it: bytes 255, 255, 10 give 520 and consume three
                                    // header bytes.
                                    if (byteValue != 255) {
                                        totalSamplesSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last size is what remains after the track number, the header
                            // bytes counted in headerSize and the explicit sizes: contentSize
                            // 1000, a 1-byte number, headerSize 7 and explicit sizes 520 and 200
                            // leave 272.
                            matroskaExtractor.blockSampleSizes[lastIndex] = contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSamplesSize;
                        } else {
                            if (lacing != 3) {
                                throw ExploreBotEvent.create("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: first size is a varint, the rest are signed varint differences.
                            int sampleIndex = 0;
                            int totalSamplesSize = 0;
                            int lastIndex;
                            while (true) {
                                // Same split as Xiph lacing: explicit sizes for all samples but
                                // the last.
                                lastIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                int byteIndex = headerSize + 1;
                                matroskaExtractor.readScratch(input, byteIndex);
                                // A zero first byte has no length marker bit, so the varint's
                                // length cannot be found and the block is rejected.
                                if (scratch.data[headerSize] == 0) {
                                    throw ExploreBotEvent.create("No valid varint length mask found", null);
                                }
                                int lengthIndex = 0;
                                long readValue;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        headerSize = byteIndex;
                                        break;
                                    }
                                    // The first set bit from the top gives the number of extra
                                    // bytes: 1xxxxxxx means none, 01xxxxxx one, and so on; the
                                    // marker bit is then masked off the value.
                                    int lengthMask = 1 << 7 - lengthIndex;
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    int endIndex = byteIndex + lengthIndex;
                                    matroskaExtractor.readScratch(input, endIndex);
                                    readValue = scratch.data[headerSize] & 0xff & ~lengthMask;
                                    for (; byteIndex < endIndex; byteIndex++) {
                                        readValue = readValue << 8 | scratch.data[byteIndex] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed differences stored with
                                        // a bias of 2^(7n+6) - 1 for n extra bytes: one byte 0x81
                                        // reads as 1 and becomes 1 - 63 = -62, while 0xBF reads as
                                        // 63 and becomes 0.
                                        readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                                    }
                                    headerSize = endIndex;
                                    break;
                                }
                                // Guards the int cast; a value outside the int range throws
                                // instead of being truncated.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ExploreBotEvent.create("EBML lacing sample size out of range.", null);
                                }
                                int sampleSize = (int) readValue;
                                int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // Each difference is added to the previous sample's size: a
                                    // first size of 300 followed by a difference of -62 gives 238.
                                    sampleSize += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = sampleSize;
                                totalSamplesSize += sampleSize;
                                sampleIndex++;
                            }
                            // Same remainder rule as Xiph lacing.
                            matroskaExtractor.blockSampleSizes[lastIndex] = contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSamplesSize;
                        }
                    }
                    byte[] data = scratch.data;
                    // data[0] is a signed byte shifted up, so the relative timecode is signed
                    // 16-bit: bytes 0xFF 0xFE give -2, placing the block before its cluster time.
                    int relativeTimecode = data[1] & 0xff | data[0] << 8;
                    long clusterTimecodeUs = matroskaExtractor.clusterTimecodeUs;
                    // Block time is the scaled relative timecode added to the cluster time stored
                    // by id 231 in setLongElement.
                    matroskaExtractor.blockTimeUs = matroskaExtractor.scaleTimecodeToUs(relativeTimecode) + clusterTimecodeUs;
                    // The flag is 1 when the track type is 2, or for a simple block (163) whose
                    // flags byte has its top bit set; otherwise 0, so block groups (161) depend on
                    // the track type alone.
                    matroskaExtractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                    // Stage 2 with blockSampleIndex at 0 marks the header as read, so a later call
                    // goes straight to sample writing.
                    matroskaExtractor.blockState = 2;
                    matroskaExtractor.blockSampleIndex = 0;
                }
                // Simple blocks write and commit every sample here, then return to stage 0.
                if (id == 163) {
                    while (true) {
                        int sampleIndex = matroskaExtractor.blockSampleIndex;
                        if (sampleIndex >= matroskaExtractor.blockSampleCount) {
                            break;
                        }
                        int sampleSize = matroskaExtractor.writeSampleData(input, track, matroskaExtractor.blockSampleSizes[sampleIndex], false);
                        long blockTimeUs = matroskaExtractor.blockTimeUs;
                        // Laced samples share the block time and are spaced by
                        // defaultSampleDurationNs in microseconds: with 20,000,000 ns, sample 2
                        // lands 40,000 us after blockTimeUs.
                        matroskaExtractor.commitSample(track, matroskaExtractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, matroskaExtractor.blockFlags, sampleSize, 0);
                        matroskaExtractor.blockSampleIndex++;
                    }
                    matroskaExtractor.blockState = 0;
                    return;
                }
                // Block groups (161) only write sample bytes, passing true, and store the returned
                // sizes back into blockSampleSizes; nothing is committed here and blockState stays
                // 2, the stage case 165 checks.
                while (true) {
                    int sampleIndex = matroskaExtractor.blockSampleIndex;
                    if (sampleIndex >= matroskaExtractor.blockSampleCount) {
                        return;
                    }
                    int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                    sampleSizes[sampleIndex] = matroskaExtractor.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                    matroskaExtractor.blockSampleIndex++;
                }
            }
            case 165:
                // Read only while a block sits at stage 2, using that block's track number to find
                // the track.
                if (matroskaExtractor.blockState == 2) {
                    TrackInfo track = (TrackInfo) tracks.get(matroskaExtractor.blockTrackNumber);
                    // Only additional id 4 on a V_VP9 track is kept, copied into
                    // blockAdditionalData sized to contentSize; any other body is skipped.
                    if (matroskaExtractor.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                        ParsableByteArray blockAdditionalData = matroskaExtractor.blockAdditionalData;
                        blockAdditionalData.reset(contentSize);
                        input.readFully(blockAdditionalData.data, 0, contentSize);
                    } else {
                        input.skipFully(contentSize);
                    }
                }
                return;
            case 16877: {
                matroskaExtractor.requireTrack(id);
                TrackInfo track = matroskaExtractor.currentTrack;
                int blockAddIdType = track.blockAddIdType;
                // Only the two listed blockAddIdType values keep the body, in a new
                // dolbyVisionConfigBytes array; other types skip it.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize);
                } else {
                    input.readFully(track.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
                }
                return;
            }
            case 16981:
                matroskaExtractor.requireTrack(id);
                input.readFully(matroskaExtractor.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                return;
            case 18402: {
                // The body is read into a new array before requireTrack runs, and that array
                // becomes the key id in the track's EncryptionInfo.
                byte[] keyId = new byte[contentSize];
                input.readFully(keyId, 0, contentSize);
                matroskaExtractor.requireTrack(id);
                matroskaExtractor.currentTrack.cryptoData = new EncryptionInfo(1, 0, 0, keyId);
                return;
            }
            case 21419: {
                ParsableByteArray seekEntryIdBytes = matroskaExtractor.seekEntryIdBytes;
                // Seek ids of 0 to 4 bytes are right-aligned in the zeroed 4-byte buffer, so
                // unused leading bytes read as zero when readUnsignedInt starts at position 0.
                if (contentSize < 0 || contentSize > 4) {
                    throw ExploreBotEvent.create("SeekID size " + contentSize + " not supported", null);
                }
                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize);
                seekEntryIdBytes.setPosition(0);
                matroskaExtractor.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                return;
            }
            case 25506:
                matroskaExtractor.requireTrack(id);
                // Codec private data, stripped bytes and projection data each get a fresh array of
                // exactly contentSize bytes, replacing any earlier array on the track.
                input.readFully(matroskaExtractor.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                return;
            case 30322:
                matroskaExtractor.requireTrack(id);
                input.readFully(matroskaExtractor.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                return;
            default:
                // Any other binary id throws, so callers must route only ids this method handles.
                throw ExploreBotEvent.create("Unexpected id: " + id, null);
        }
    }
}
