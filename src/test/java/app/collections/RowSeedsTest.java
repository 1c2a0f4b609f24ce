package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Map;

import kotlin.TuplesKt;

import org.junit.Test;

public class RowSeedsTest {
    @Test
    public void pairsKeepArgumentOrderAndLaterDuplicatesWin() {
        Map<String, String> m = RowSeeds.of(TuplesKt.to("b", "1"), TuplesKt.to("a", "2"), TuplesKt.to("b", "3"));
        assertEquals("{b=3, a=2}", m.toString());
    }

    @Test
    public void noPairsGiveTheOneSharedEmptyMap() {
        Map<String, String> none = RowSeeds.of();
        assertEquals(0, none.size());
        assertSame(none, RowSeeds.seeds());
        assertSame(none, RowSeeds.empty());
        assertSame(none, w.b());
    }
}
