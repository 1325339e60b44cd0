/*
 * An XStream Converter bound to one class. marshal writes each annotated declared field as a child
 * element holding String.valueOf text. unmarshal creates a fresh instance and fills it by matching
 * element names to annotation names, then parses each value by the annotation's type: int,
 * boolean, or a plain string. Fields without the annotation are never written or read.
 */
package brirorio.wvp.tools;

import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.lang.reflect.Field;

import brirorio.wvp.tools.annotation.Fields;

/**
 * Converts one message class to and from XML: each @Fields field is an element named by the
 * annotation's name, holding its value as text.
 */
public class XmlConverter implements Converter
{
	private final Class<?> classType;

	public XmlConverter(Class<?> classType)
	{
		this.classType = classType;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public boolean canConvert(Class type)
	{
		// Only an exact class match counts, so this instance never converts a subclass.
		return classType.equals(type);
	}

	@Override
	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context)
	{
		try
		{
			// Uses field.get without setAccessible, so annotated fields must already be reachable
			// from this class; otherwise the IllegalAccessException surfaces as a
			// ConversionException.
			for (Field field : classType.getDeclaredFields())
			{
				Fields f = field.getAnnotation(Fields.class);
				if (f == null)
				{
					continue;
				}
				// A null field writes the annotation's value.
				Object value = field.get(source);
				writer.startNode(f.name());
				writer.setValue(value == null ? f.value() : String.valueOf(value));
				writer.endNode();
			}
		}
		catch (IllegalAccessException e)
		{
			throw new ConversionException(e);
		}
	}

	@Override
	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
	{
		try
		{
			// Requires a no-argument constructor, and any reflective failure is wrapped in a
			// ConversionException.
			Object result = classType.getDeclaredConstructor().newInstance();
			while (reader.hasMoreChildren())
			{
				reader.moveDown();
				Field field = findField(reader.getNodeName());
				// Unknown elements such as <X> in MessageTest are skipped, but moveDown and moveUp
				// still run so the reader keeps its place.
				if (field != null)
				{
					String type = field.getAnnotation(Fields.class).type();
					String text = reader.getValue();
					if ("int".equals(type))
					{
						// Surrounding whitespace is trimmed; text that is not a number throws a
						// NumberFormatException, which this method does not catch.
						field.setInt(result, Integer.parseInt(text.trim()));
					}
					else if ("boolean".equals(type))
					{
						field.setBoolean(result, Boolean.parseBoolean(text.trim()));
					}
					else
					{
						// Any other type stores the text untrimmed, so the field must accept a
						// String.
						field.set(result, text);
					}
				}
				reader.moveUp();
			}
			return result;
		}
		catch (ReflectiveOperationException e)
		{
			throw new ConversionException(e);
		}
	}

	// The field of this class whose @Fields name is the element's, or null.
	private Field findField(String name)
	{
		for (Field field : classType.getDeclaredFields())
		{
			Fields f = field.getAnnotation(Fields.class);
			if (f != null && f.name().equals(name))
			{
				return field;
			}
		}
		return null;
	}
}
