/*
 * Keeps MQTT persistence entries in an in-memory Hashtable that open creates. Every other data
 * method first checks that open has run and throws MqttPersistenceException if it has not. Nothing
 * is written outside memory, so entries last only as long as this object.
 */
package data.store;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttPersistable;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

/**
 * In-memory persistence store backed by a hashtable; usable once opened.
 */
public class KeyValueStore implements MqttClientPersistence
{
	private Hashtable table;
	
	@Override
	public void open(String store, String mode)
	{
		// Both arguments are ignored, and each call replaces the table, so anything stored before
		// is discarded.
		this.table = new Hashtable();
	}

	@Override
	public void close()
	{
		if(table != null)
		{
			// The table is emptied but kept, so after close the store still counts as open and
			// accepts calls.
			table.clear();
		}
	}
	
	private void checkOpen() throws MqttPersistenceException
	{
		if(this.table == null)
		{
			throw new MqttPersistenceException();
		}		
	}
	
	
	@Override
	public boolean containsKey(String key) throws MqttPersistenceException
	{
		this.checkOpen();
		return this.table.containsKey(key);
	}

	@Override
	public MqttPersistable get(String key) throws MqttPersistenceException
	{
		this.checkOpen();
		return (MqttPersistable)this.table.get(key);
	}

	@Override
	public Enumeration keys() throws MqttPersistenceException
	{
		this.checkOpen();
		return this.table.keys();
	}
	
	@Override
	public void put(String key, MqttPersistable value) throws MqttPersistenceException
	{
		this.checkOpen();
		// Hashtable throws NullPointerException for a null key or value.
		this.table.put(key, value);
	}

	@Override
	public void remove(String key) throws MqttPersistenceException
	{
		this.checkOpen();
		this.table.remove(key);	
	}

	@Override
	public void clear() throws MqttPersistenceException
	{
		this.checkOpen();
		this.table.clear();
	}
}
