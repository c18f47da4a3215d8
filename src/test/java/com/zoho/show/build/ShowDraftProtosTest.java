package com.zoho.show.build;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The draft messages written and parsed back through the protobuf 2.6.1 runtime (no descriptors needed). */
public class ShowDraftProtosTest {

    @Test
    public void aSlideDraftWithATextDraftIsReadBackAsWritten() throws Exception {
        ShowDraftProtos.ShowDraft draft = ShowDraftProtos.ShowDraft.newBuilder()
                .addSlideDrafts(ShowDraftProtos.ShowDraft.SlideDraft.newBuilder()
                        .addTextDrafts(ShowDraftProtos.ShowDraft.SlideDraft.TextDraft.newBuilder()
                                .addTexts("Title").addTexts("Body")))
                .buildPartial();

        ShowDraftProtos.ShowDraft parsed = ShowDraftProtos.ShowDraft.PARSER.parsePartialFrom(draft.toByteArray());

        assertEquals(1, parsed.getSlideDraftsCount());
        ShowDraftProtos.ShowDraft.SlideDraft.TextDraft text = parsed.getSlideDrafts(0).getTextDrafts(0);
        assertEquals(2, text.getTextsCount());
        assertEquals("Title", text.getTexts(0));
        assertEquals("Body", text.getTexts(1));
    }
}
