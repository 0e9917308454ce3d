package com.oblelia.ui.message;

import apimodel.FeedbackVote;

// Ordinal-to-case lookup table for switches over FeedbackVote.
public abstract class FeedbackVoteSwitchMap {
    public static final int[] $SwitchMap$apimodel$FeedbackVote;

    static {
        // Case numbers 1 to 6 follow the order listed here, not the ordinals, so reordering
        // FeedbackVote leaves them unchanged.
        int[] is = new int[FeedbackVote.values().length];
        // Each try catches NoSuchFieldError, so one missing constant leaves its slot 0 without
        // losing the rest.
        try {
            is[FeedbackVote.upvote.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackVote.downvote.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackVote.downvote_inaccurate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackVote.downvote_offensive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackVote.downvote_unhelpful.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedbackVote.downvote_other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$apimodel$FeedbackVote = is;
    }
}
