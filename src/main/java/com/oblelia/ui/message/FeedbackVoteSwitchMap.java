package com.oblelia.ui.message;

import app.graphql.schema.VoteType;

// Ordinal-to-case lookup table for switches over FeedbackVote (the server's VoteType).
public abstract class FeedbackVoteSwitchMap {
    public static final int[] $SwitchMap$apimodel$FeedbackVote;

    static {
        // Case numbers 1 to 6 follow the order listed here, not the ordinals, so reordering
        // VoteType leaves them unchanged.
        int[] is = new int[VoteType.values().length];
        // Each try catches NoSuchFieldError, so one missing constant leaves its slot 0 without
        // losing the rest.
        try {
            is[VoteType.upvote.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VoteType.downvote.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VoteType.downvote_inaccurate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VoteType.downvote_offensive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[VoteType.downvote_unhelpful.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[VoteType.downvote_other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$apimodel$FeedbackVote = is;
    }
}
