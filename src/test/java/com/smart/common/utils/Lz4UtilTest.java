package com.smart.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.smart.common.lasermap.SweepMap;

import net.jpountz.lz4.LZ4Factory;

import org.junit.Test;

import java.util.Arrays;
import java.util.Base64;

public class Lz4UtilTest {

    private static byte[] compress(byte[] cells) {
        return LZ4Factory.fastestJavaInstance().fastCompressor().compress(cells);
    }

    @Test
    public void mapCellsComeBackAtTheirSize() {
        byte[] cells = new byte[40 * 30];
        Arrays.fill(cells, (byte) 127);
        Arrays.fill(cells, 300, 420, (byte) 255);
        cells[500] = 0;
        cells[501] = 3;
        assertArrayEquals(cells, Lz4Util.decompressor(compress(cells), cells.length));
    }

    @Test
    public void aSizeThatDoesNotMatchGivesNull() {
        byte[] cells = new byte[64];
        Arrays.fill(cells, (byte) 255);
        byte[] block = compress(cells);
        assertNull(Lz4Util.decompressor(block, 63));
        assertNull(Lz4Util.decompressor(block, 65));
    }

    @Test
    public void brokenOrMissingDataGivesNull() {
        assertNull(Lz4Util.decompressor(new byte[]{(byte) 0xF0, 1, 2}, 100));
        assertNull(Lz4Util.decompressor(null, 10));
        assertNull(Lz4Util.decompressor(new byte[0], 10));
    }

    @Test
    public void deviceMapJsonDecodesToItsGrid() {
        byte[] cells = new byte[4 * 3];
        Arrays.fill(cells, (byte) 255);
        cells[5] = 1;
        String map = Base64.getEncoder().encodeToString(compress(cells));
        // LaserSweeper renames mapId to mapID before Gson reads the map
        String json = ("{\"mapId\":7,\"width\":4,\"height\":3,\"resolution\":0.05,\"x_min\":-1.5,\"y_min\":0.25,"
                + "\"chargeHandleState\":\"find\",\"chargeHandlePos\":[100,200],\"map\":\"" + map + "\","
                + "\"autoAreaValue\":[{\"id\":1,\"name\":\"Kitchen\"}],"
                + "\"area\":[{\"id\":200,\"active\":\"forbid\",\"forbidType\":\"sweep\",\"vertexs\":[[0,0],[100,0],[100,100]]}]}")
                .replaceAll("mapId", "mapID");
        SweepMap sweepMap = new Gson().fromJson(json, SweepMap.class);
        assertEquals(7, sweepMap.getMapId());
        assertEquals(-1.5f, sweepMap.getX_min(), 0f);
        assertEquals("Kitchen", sweepMap.getAutoAreaValue().get(0).getName());
        assertEquals(200, sweepMap.getArea().get(0).getId());
        byte[] grid = Lz4Util.decompressor(Base64.getDecoder().decode(sweepMap.getMap()), sweepMap.getWidth() * sweepMap.getHeight());
        assertArrayEquals(cells, grid);
    }
}
