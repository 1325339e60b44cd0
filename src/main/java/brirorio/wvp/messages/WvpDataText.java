/*
 * XML message of type 205 carrying a text from a writer to a target, stamped at construction with
 * a creation time.
 */
package brirorio.wvp.messages;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.text.SimpleDateFormat;
import java.util.Date;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataText")
public class WvpDataText extends WvpXmlMessage {
	public WvpDataText() {
		super(205);
	}

	/**
	 * Omitted from XStream serialization, so only the formatted createTime string travels.
	 */
	@XStreamOmitField
	private SimpleDateFormat m_Formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Fields(name="WriterID", type="String")
	public String writerID = "";
	@Fields(name="WriterDisplayName", type="String")
	public String writerDisplayName;
	@Fields(name="TargetID", type="String")
	public String targetID = "";
	@Fields(name="Text", type="String")
	public String text = "";
	/**
	 * This relies on m_Formater being declared and initialised above it; the result is local time
	 * in the form yyyy-MM-ddTHH:mm:ss.
	 */
	@Fields(name="CreateTime", type="String")
	public String createTime = m_Formater.format(new Date()).replace(' ', 'T');
	@Fields(name="Tag", type="String")
	public String tag="";
}
