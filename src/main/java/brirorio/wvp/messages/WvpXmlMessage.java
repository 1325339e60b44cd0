/*
 * Base for the XML-bodied messages: subclasses declare annotated fields and a @Description root
 * name, and this class turns them into bytes and back with XStream and XmlConverter. Parsing
 * rewrites the root element to the full class name so XStream can resolve the class. Reading is
 * limited to that class, String, primitives and null. Writing aliases the class to its short root
 * name instead. Both directions catch IOException, print it and return null.
 */
package brirorio.wvp.messages;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import brirorio.wvp.tools.XmlConverter;
import brirorio.wvp.tools.annotation.Description;

public abstract class WvpXmlMessage extends WvpMessage {

	public WvpXmlMessage(int messageType) {
		super(messageType);
	}

	public static Object fromBytes(Class<? extends WvpXmlMessage> classType, byte[] buffer) {

		WvpXmlMessage result = null;
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(buffer);
			XStream xstream = new XStream();
			// Deny everything first, then allow null, primitives, the target class and String;
			// XStream rejects any other type named in the XML.
			xstream.addPermission(NoTypePermission.NONE);
			xstream.addPermission(NullPermission.NULL);
			xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
			xstream.allowTypes(new Class[] { classType, String.class });
			xstream.registerConverter(new XmlConverter(classType));
			// XStream picks the class from the root element name, which is why the root is
			// rewritten to the full class name first.
			result = (WvpXmlMessage) xstream.fromXML(classXml(classType, buffer));
			input.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return result;
	}

	// 将XML根节点名替换为完整类名
	private static String classXml(Class<? extends WvpXmlMessage> classType, byte[] buffer) {

		Description d = classType.getAnnotation(Description.class);
		String xmlHead = d.method();
		// The bytes are decoded with the platform default charset.
		String strXml = new String(buffer);
		String fullClassName = classType.getName();
		// Cuts everything up to the end of the first occurrence of the root name, then puts "<"
		// and the full class name in front, so "<WvpUserLoginResponse><IsSuccessful>" becomes
		// "<brirorio.wvp.messages.WvpUserLoginResponse><IsSuccessful>".
		strXml = strXml.substring(strXml.indexOf(xmlHead)
				+ xmlHead.length());
		strXml = new StringBuilder("<").append(fullClassName)
				.append(strXml).toString();
		// Replaces every closing tag that carries the short name, not only the last one.
		strXml = strXml.replace("</" + xmlHead + ">", "</" + fullClassName + ">");
		return strXml;
	}

	@Override
	public byte[] toBytes() {

		byte[] result = null;
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			XStream xstream = new XStream();
			xstream.registerConverter(new XmlConverter(this.getClass()));
			String methodName = this.getClass()
					.getAnnotation(Description.class).method();
			// The alias makes the root element the @Description name, the form classXml expects
			// when the same bytes are parsed back.
			xstream.alias(methodName, this.getClass());
			xstream.toXML(this, output);
			result = output.toByteArray();
			output.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return result;
	}

}
