/*
 * Tests the message codec without Android. XML-bodied messages round trip through framing and also
 * read server-style bodies. Malformed frames raise ApplicationException. The media sample, sample
 * demo and GPS bodies read back what they wrote. Most tests go through toFullMessageBytes and then
 * ConvertToWvpMessage or ReadMessage; two tests instead pass a type and a bare body.
 */
package brirorio.wvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

import brirorio.wvp.messages.WvpDataGps;
import brirorio.wvp.messages.WvpDataMediaSample;
import brirorio.wvp.messages.WvpDataSampleDemo;
import brirorio.wvp.messages.WvpLicActResponse;
import brirorio.wvp.messages.WvpMessageHead;
import brirorio.wvp.messages.WvpMessageHelper;
import brirorio.wvp.messages.WvpUserLoginResponse;
import brirorio.wvp.tools.ApplicationException;
import brirorio.wvp.tools.Util;

public class MessageTest
{
	@Test
	public void xmlMessageFramedReadsBackWithItsFields() throws Exception
	{
		WvpUserLoginResponse sent = new WvpUserLoginResponse();
		sent.isSuccessful = true;
		sent.serviceAddress = "media.example";
		sent.servicePort = 9000;
		byte[] bytes = sent.toFullMessageBytes(77);
		// The argument to toFullMessageBytes is read back as the frame's session id.
		assertEquals(77, WvpMessageHead.getSessionId(bytes));

		WvpUserLoginResponse got = (WvpUserLoginResponse) WvpMessageHelper.ReadMessage(new DataInputStream(new ByteArrayInputStream(bytes)));
		// The reader picks the subclass from the frame, and a login response reads back as type
		// 1016.
		assertEquals(1016, got.messageType);
		assertTrue(got.isSuccessful);
		assertEquals("media.example", got.serviceAddress);
		assertEquals(9000, got.servicePort);
		assertEquals("0", got.description); // a null field is sent as the annotation's value
	}

	@Test
	public void serverBodyWithPrologAndAttributesReads()
	{
		// The body has an XML declaration, a CRLF and a namespace attribute, yet it still parses.
		// The unknown <X> element is ignored, and Param, which is absent from the body, stays
		// null.
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n"
				+ "<WLARsp xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><IS>true</IS><BC>B-1</BC><X>skip</X></WLARsp>";
		// Type 1036 with a bare body selects WvpLicActResponse.
		WvpLicActResponse got = (WvpLicActResponse) WvpMessageHelper.ConvertToWvpMessage(1036, xml.getBytes());
		assertTrue(got.IsSuccessful);
		assertEquals("B-1", got.BaseCode);
		assertNull(got.Param);
	}

	@Test(expected = ApplicationException.class)
	public void bufferWithoutWm01HeadThrows() throws Exception
	{
		// The anonymous subclass sets data so the frame has a body. Changing byte 3 turns the
		// leading WM01 into WM02, which must be rejected.
		byte[] bytes = new WvpDataMediaSample() {{ data = new byte[1]; }}.toFullMessageBytes();
		bytes[3] = '2';
		WvpMessageHelper.ConvertToWvpMessage(bytes);
	}

	@Test(expected = ApplicationException.class)
	public void headCutShortThrows() throws Exception
	{
		// Only four bytes are supplied, so reading the rest of the head runs out of input.
		new WvpMessageHead(new DataInputStream(new ByteArrayInputStream(new byte[] { 0x57, 0x4D, 0x30, 0x31 })));
	}

	@Test
	public void mediaSampleFramedReadsBack() throws Exception
	{
		WvpDataMediaSample sent = new WvpDataMediaSample();
		// Every byte of the timestamp differs, so any byte-order or offset slip shows. The 0xFF in
		// data checks that sign handling leaves bytes unchanged.
		sent.timestamp = 0x0102030405060708L;
		sent.mediaMessageTypes = 20;
		sent.data = new byte[] { 1, (byte) 0xFF, 3 };
		WvpDataMediaSample got = (WvpDataMediaSample) WvpMessageHelper.ConvertToWvpMessage(sent.toFullMessageBytes());
		assertEquals(sent.timestamp, got.timestamp);
		assertEquals(20, got.mediaMessageTypes);
		assertArrayEquals(sent.data, got.data);
	}

	@Test
	public void mediaSampleLengthPastBodyLeavesDataNull()
	{
		byte[] body = new byte[15];
		// A data length of 3 sits at offset 9, but only 2 bytes follow it in the 15-byte body, so
		// no data is read.
		System.arraycopy(Util.intToByteArray32(3), 0, body, 9, 4);
		WvpDataMediaSample got = (WvpDataMediaSample) WvpMessageHelper.ConvertToWvpMessage(201, body);
		assertNull(got.data);
	}

	@Test
	public void sampleDemoFramedReadsBack() throws Exception
	{
		WvpDataSampleDemo sent = new WvpDataSampleDemo();
		sent.id = new byte[32];
		sent.timestampStart = 1000;
		sent.timestampEnd = 2000;
		sent.videoFormat = 1;
		sent.videoWidth = 176;
		sent.videoHeight = 144;
		sent.displayTitle = new byte[64];
		sent.recordUserLoginName = new byte[64];
		// imageBufferLength matches data's length of 2.
		sent.imageBufferLength = 2;
		sent.data = new byte[] { 5, 6 };
		WvpDataSampleDemo got = (WvpDataSampleDemo) WvpMessageHelper.ConvertToWvpMessage(sent.toFullMessageBytes());
		assertEquals(2000, got.timestampEnd);
		assertEquals(176, got.videoWidth);
		assertEquals(144, got.videoHeight);
		assertArrayEquals(sent.data, got.data);
	}

	@Test
	public void gpsBytesReadBack()
	{
		WvpDataGps sent = new WvpDataGps();
		sent.longitude = 121.5;
		sent.latitude = -31.25;
		sent.elevation = 8.0;
		sent.timestamp = 1234567890123L;
		sent.userId = "u1";
		WvpDataGps got = new WvpDataGps();
		// toBytes and LoadByBytes work on the body alone, without framing; userId is set but never
		// checked.
		got.LoadByBytes(sent.toBytes());
		// A delta of 0 works because these values are exact in binary, so the doubles must come
		// back bit for bit.
		assertEquals(121.5, got.longitude, 0);
		assertEquals(-31.25, got.latitude, 0);
		assertEquals(8.0, got.elevation, 0);
		assertEquals(1234567890123L, got.timestamp);
	}
}
