/*
 * XML connect request with message type 1003, whose annotated fields are written as named elements
 * under the @Description root. Node id, node type and version carry preset defaults, while group,
 * user and password must be set before sending.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpNodeConnectRequest")
public class WvpNodeConnectRequest extends WvpXmlMessage
{
	
	public WvpNodeConnectRequest() {
		super(1003);
	}
	
	/**
	 * The annotation value and the field initializer repeat the same default, so change both
	 * together.
	 */
	@Fields(type = "String",name = "NodeID",value="Mobile")
	public String nodeID ="Mobile";
	
	@Fields(type = "String",name = "GroupID")
	public String groupID ;
	
	@Fields(type = "String",name = "NodeType",value="Mobile")
	public String nodeType = "Mobile";
	
	@Fields(type = "String",name = "UserID")
	public String userID;
	
	@Fields(type = "String",name = "Password")
	public String password;
	
	@Fields(type = "String",name = "NodeVersion",value="Android|1.1")
	public String nodeVersion = "Android|1.1";

}
