/*
 * Loads error definitions from XML resources and serves them by numeric code. initialize parses
 * each file into a DOM with external entities turned off and unmarshals it with JAXB, and
 * parseErrorMessages then turns each entry into an Error stored in errorDefinitions. The array
 * constructor runs initialize and only afterwards publishes itself as the static instance that
 * QuickRideException's code-based constructors read. Until that constructor has run, getInstance
 * returns null, and the no-argument constructor never sets it.
 */
package com.syvitia.quickride.result;

import com.syvitia.quickride.domain.model.error.config.ErrorType;
import com.syvitia.quickride.domain.model.error.config.ErrorsType;
import com.syvitia.quickride.domain.model.error.config.ObjectFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class QuickRideErrorHandler 
{
    private static QuickRideErrorHandler instance;
    
    /**
     * Keyed by error id; the 500 is only the initial capacity.
     */
    private Map<Integer, Error> errorDefinitions = new HashMap<Integer, Error>(500);
   
    public QuickRideErrorHandler()
    {
    }
    
    /**
     * Each file is parsed on its own. A missing or malformed file is logged and skipped, and later
     * files override earlier entries with the same id.
     */
    public void initialize(String[] errorConfigFiles) throws JAXBException
    {
        // Created once for all files; a failure here is not caught, so the method leaves with a
        // JAXBException before any file is read.
        JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
               
        JAXBElement<ErrorsType> xmlElementObj = null;
                
        for( String errorFile : errorConfigFiles )
        {
        	try
        	{        		
	        	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	        	dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
	        	dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        	dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        	DocumentBuilder db = dbf.newDocumentBuilder();	            
                // The name is looked up through the context class loader, so entries are classpath
                // resource paths, not file-system paths.
                InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(errorFile);                
	            Document doc;
	            try (InputStream in = inputStream)
	            {
	                doc = db.parse(in);
	            }
	            
	            xmlElementObj = (JAXBElement<ErrorsType>) unmarshaller.unmarshal(doc);        
	            parseErrorMessages(xmlElementObj);	
        	}
        	catch( Throwable e)
        	{
        		Logger.getLogger(QuickRideErrorHandler.class.getName()).log(Level.WARNING,
        				"Could not load error definitions from " + errorFile, e);
        	}
        }
    }
    
    /**
     * Each entry gets a new Error. An exception partway through a file stops at that entry and
     * keeps the entries already stored from the file, because initialize catches the exception per
     * file.
     */
    public void parseErrorMessages(JAXBElement<ErrorsType> source) throws JAXBException
    {
        ErrorsType errors = source.getValue();
        
        for( ErrorType code : errors.getComponent().getError() )
        {

            Error error = new Error(code.getId().intValue(),  code.getStatusCode().intValue(), code.getDeveloperMsg(), code.getUserMsg(),code.getRecoveryMsg());
            errorDefinitions.put(code.getId(), error);
        }
    }
    
    public QuickRideErrorHandler(String[] errorConfigFiles) throws JAXBException
    {
        initialize(errorConfigFiles);
        instance = this;
    }
    
    public static QuickRideErrorHandler getInstance()
    {
        return instance;
    }
    
    /**
     * Returns the shared stored Error, or null for an unknown code; callers that modify it must
     * clone it first.
     */
    public Error getError(int errorCode)
    {
        return errorDefinitions.get(errorCode);
    }
    
    public Map<Integer, Error> getErrorDefinitions()
    {
        return errorDefinitions;
    }

    /**
     * Replaces the whole map, and getError reads from the new one from then on.
     */
    public void setErrorDefinitions(Map<Integer, Error> errorDefinitions)
    {
        this.errorDefinitions = errorDefinitions;
    }
}
